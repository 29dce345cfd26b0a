/*
 * Abstract base for adapters over items of type T, with final operations to add items and remove
 * one by id.
 */
package app.adapter.base;

import java.util.List;

public abstract class BaseDataAdapter<T> {

    public final int addData(List<T> list,int offset){
        throw new NullPointerException();
    }

    public final int removeItem(int itemId){
        throw new NullPointerException();
    }

}
