package com.elrinex.ygjy.model;

/**
 * EventBus event carrying the current role: 1 rescue side (救援端), 2 user side (用户端), 0 none.
 */
public class PartTypeBean {
    private int part;

    public PartTypeBean(int part) {
        this.part = part;
    }

    public int getPart() {
        return part;
    }
}
