/*
 * Carries one object as a request body whose content is the object's toString() encoded with the
 * platform default charset. length() counts those same bytes, so the declared size matches what
 * writeTo sends.
 */
package cn.fennoto.gancao.converter;

import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedOutput;

class GsonRequestBody implements TypedOutput {
    final GsonConverter converter;
    final Object value;

    GsonRequestBody(GsonConverter converter, Object value) {
        this.converter = converter;
        this.value = value;
    }


    @Override
    public String fileName() {
        return null;
    }

    @Override
    public String mimeType() {
        return "String";
    }

    @Override
    public long length() {
        // Counts the bytes written for toString(); a null value reports length 0.
        return value == null ? 0 : value.toString().getBytes().length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Writes the same default-charset bytes that length() counts; the value is read again here
        // rather than cached.
        out.write(value.toString().getBytes());
    }
}
