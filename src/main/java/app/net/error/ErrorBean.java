/*
 * Holds a server error body with a message, a status code and per-field errors, and joins the
 * field errors into one comma-separated line. Null lists and null field strings read as empty, so
 * formatting never sees null.
 */
package app.net.error;

import java.util.ArrayList;
import java.util.List;

/**
 * Api\u9519\u8bef\u89e3\u6790
 */
public class ErrorBean {

    public String message;
    public int statusCode;
    public List<FieldError> errors;


    public List<FieldError> getErrors() {
        // A fresh empty list is returned when errors is null, so anything added to it is not kept.
        return errors==null?new ArrayList<FieldError>():errors;
    }

    @Override
    public String toString() {
        return "ErrorBean{" +
                "message='" + message + '\'' +
                ", status_code=" + statusCode +
                ", errors=" + errors +
                '}';
    }

    class FieldError {
        public String field;
        public String code;


        public String getField() {
            return field==null?"":field;
        }

        public String getCode() {
            return code==null?"":code;
        }


    }


    public String formatErrors(){
        // With no field errors the result is an empty string.
        if (getErrors().size()==0) return "";
        StringBuilder sb=new StringBuilder();
        for (ErrorBean.FieldError error:getErrors()){
            sb.append("参数"+error.getField()+":"+error.getCode()+",");
        }
        // Removes the comma left after the last entry; two errors give "参数a:x,参数b:y".
        if (sb.length()>0)
            sb.deleteCharAt(sb.length()-1);
        return sb.toString();
    }

}
