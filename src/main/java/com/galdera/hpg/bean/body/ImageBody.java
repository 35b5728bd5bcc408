/*
 * Wraps one image string given to the constructor; no accessor reads it back.
 */
package com.galdera.hpg.bean.body;

public class ImageBody {
    private String img;

    public ImageBody(String img) {
        this.img = img;
    }
}
