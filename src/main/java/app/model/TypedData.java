/*
 * Pairs a payload with a string type tag so items of different kinds can share one list; the
 * one-argument constructor leaves data null.
 */
package app.model;

/**
 * 携带数据类型的对象
 *
 */
public class TypedData<T> {

    public String type;


    public T data;

    public TypedData(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public TypedData(String type) {
        this.type = type;
    }


    public T getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
