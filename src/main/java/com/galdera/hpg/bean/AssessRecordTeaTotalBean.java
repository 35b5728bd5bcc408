/*
 * Holds three string values, Release, Begin and End, each stored and returned unchanged by its
 * setter and getter, with no parsing, checks or defaults beyond null.
 */
package com.galdera.hpg.bean;

public class AssessRecordTeaTotalBean {

    private String Release;
    private String Begin;
    private String End;
    public String getRelease() {
        return Release;
    }

    public void setRelease(String release) {
        Release = release;
    }

    public String getBegin() {
        return Begin;
    }

    public void setBegin(String begin) {
        Begin = begin;
    }

    public String getEnd() {
        return End;
    }

    public void setEnd(String end) {
        End = end;
    }
}
