package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

public class LoaderGroup {
    @c_2("name_group")
    private String groupName;

    @c_2("id")
    private int id;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }
}
