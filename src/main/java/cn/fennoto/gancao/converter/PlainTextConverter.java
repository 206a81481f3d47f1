/*
 * Reads the whole response stream into memory, trims surrounding whitespace and parses the text
 * with Gson into the requested type. Outgoing bodies go through PlainTextRequestBody. Read
 * failures and parse failures are printed, then rethrown as ConversionException.
 */
package cn.fennoto.gancao.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class PlainTextConverter implements Converter {
    public PlainTextConverter() {
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            // in() hands out a fresh stream on every call, so one stream is read to the end.
            InputStream in = body.in();
            for(int gson = in.read(); gson != -1; gson = in.read()) {
                os.write(gson);
            }

            // Bytes are decoded with the platform default charset, and trimming drops leading and
            // trailing whitespace and newlines before parsing.
            String jsonStr = os.toString().trim();
            // The tag is "json" plus the type name from its last dot, e.g. "class a.b.Foo" gives
            // "json.Foo".
            Log.d("json" + type.toString().substring(type.toString().lastIndexOf("."), type.toString().length()), jsonStr);
            Gson gson1 = new Gson();
            return gson1.fromJson(jsonStr, type);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ConversionException(e);
        } catch (JsonParseException e) {
            e.printStackTrace();
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        return new PlainTextRequestBody(this, object);
    }
}
