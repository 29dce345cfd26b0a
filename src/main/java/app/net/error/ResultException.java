package app.net.error;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A server-side error {code, msg}. It travels as the JSON message of an IOException, and
 * ExceptionHandler reads it back. Gson goes through the adapter below, because reading or writing
 * the fields of Throwable itself fails on a JVM with strong module encapsulation.
 */
@JsonAdapter(ResultException.Adapter.class)
public class ResultException extends RuntimeException {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Adapter extends TypeAdapter<ResultException> {
        @Override
        public void write(JsonWriter out, ResultException value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject().name("code").value(value.code).name("msg").value(value.msg).endObject();
        }

        @Override
        public ResultException read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ResultException result = new ResultException();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if (name.equals("code")) {
                    result.code = in.nextInt();
                } else if (name.equals("msg")) {
                    result.msg = in.nextString();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return result;
        }
    }
}
