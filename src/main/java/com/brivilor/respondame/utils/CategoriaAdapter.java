/*
 * Lists the category names as plain text rows for the categories screen's ListView.
 */
package com.brivilor.respondame.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row for each category name, in the order of the list.
 */
public class CategoriaAdapter extends ArrayAdapter<String> {

    public CategoriaAdapter(Context context, ArrayList<String> categorias) {
        // simple_list_item_1 makes each row a single TextView, so a row's text is exactly the name
        // at its position.
        super(context, android.R.layout.simple_list_item_1, categorias);
    }
}
