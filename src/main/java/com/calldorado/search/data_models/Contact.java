package com.calldorado.search.data_models;

/** A contact of the phone's address book: its id and name. */
public class Contact {
    public final long id;
    public final String name;

    public Contact(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
