/*
 * Describes a node of a region tree whose children are nodes of the same type, which lets one list
 * feed a cascading picker level by level.
 */
package com.elrinex.ygjy.model.resp;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Region tree node: province, city or county, children in son.
 */
public class CityCodeResp implements IPickerViewData, Serializable {
    private int id;
    private String name;
    private List<CityCodeResp> son;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityCodeResp> getSon() {
        return son;
    }

    public void setSon(List<CityCodeResp> son) {
        this.son = son;
    }

    /**
     * The picker library calls this to get each row's label, so the node shows its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
