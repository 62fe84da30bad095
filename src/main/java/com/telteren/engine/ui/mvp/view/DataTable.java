/*
 * Table view that stores PopupData and passes it to handleData only when it is non-null and
 * filterData accepts it; otherwise the stored data stays as it was.
 */
package com.telteren.engine.ui.mvp.view;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import models.PopupData;

public abstract class DataTable extends Table implements DataView {
    protected PopupData data;


    @Override
    public void setData(PopupData data) {
        if (data != null) {
            if(filterData(data)){
                this.data = data;
                handleData(data);
            }
        }
    }


    /**
     * Обработка данных инициализации
     *
     * @param data - данные
     */
    public abstract void handleData(PopupData data);
}
