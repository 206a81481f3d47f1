package cn.fennoto.gancao.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import cn.fennoto.gancao.utils.AesUtil;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Gson转换器
 */
public class GsonConverter implements Converter {

    /**
     * Reads the whole body, decrypts it with AesUtil, then parses it into type. Read or parse
     * failures are printed and thrown as a ConversionException.
     */
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            // in() hands out a fresh stream on every call, so one stream is read to the end.
            InputStream in = body.in();
            for (int result = in.read();
                 result != -1;
                 result = in.read()) {
                os.write(result);
            }
            String jsonStr = AesUtil.decrypt(os.toString());
            // The tag keeps the dot: for class a.b.Foo it is json.Foo.
            Log.d("json" + type.toString().substring(type.toString().lastIndexOf("."),
                    type.toString().length()), jsonStr);
            Gson gson = new Gson();
            return gson.fromJson(jsonStr, type);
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
        return new GsonRequestBody(this, object);
    }
}
