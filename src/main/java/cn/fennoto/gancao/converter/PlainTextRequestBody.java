/*
 * Carries one object as a request body holding the object's toString() bytes in the platform
 * default charset. length() measures exactly those bytes, so the declared size and the written
 * content agree.
 */
package cn.fennoto.gancao.converter;

import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedOutput;

class PlainTextRequestBody implements TypedOutput {
    final PlainTextConverter converter;
    final Object value;

    PlainTextRequestBody(PlainTextConverter converter, Object value) {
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
        // Length is the byte count of toString() as written, and 0 for a null value.
        return (long)(this.value == null?0:this.value.toString().getBytes().length);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Encodes toString() again with the same default charset as length(), so the sizes match.
        out.write(this.value.toString().getBytes());
    }
}
