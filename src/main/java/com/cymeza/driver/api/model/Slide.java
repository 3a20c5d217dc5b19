package com.cymeza.driver.api.model;

import e.a.b.x.a;
import e.a.b.x.c_2;

/**
 * images is a single string, not a list, despite the plural key.
 */
public class Slide {

    @a
    @c_2("images")
    private String images;

    public String getImages() {
        return images;
    }
}
