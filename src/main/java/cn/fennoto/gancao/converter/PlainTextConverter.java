package cn.fennoto.gancao.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Works like GsonConverter but parses the body text directly, with no decryption step.
 */
public class PlainTextConverter implements Converter {
    public PlainTextConverter() {
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            for(int gson = body.in().read(); gson != -1; gson = body.in().read()) {
                os.write(gson);
            }

            // Leading and trailing whitespace is trimmed before parsing.
            String jsonStr = os.toString().trim();
            Log.d("json" + type.toString().substring(type.toString().lastIndexOf("."), type.toString().length()), jsonStr);
            Gson gson1 = new Gson();
            return gson1.fromJson(jsonStr, type);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        // Reached after a read or parse failure, so callers get null rather than an exception.
        return null;
    }

    @Override
    public TypedOutput toBody(Object object) {
        return new PlainTextRequestBody(this, object);
    }
}
