package com.telteren.engine.ui.mvp.view;

import models.PopupData;

/**
 * Interface for popup viewers; DataTable stores data only when filterData accepts it.
 */
public interface DataView {


    /**
     * filter data
     * @param data data for init state
     * @return true - ok, false - data ignored
     */
     boolean filterData(PopupData data);

    /**
     * set data
     * @param data data for init state
     */
    void setData(PopupData data);
}
