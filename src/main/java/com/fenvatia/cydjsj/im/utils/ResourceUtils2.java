/*
 * Looks up resource IDs by name at run time. Drawables are found through Resources.getIdentifier,
 * and styleable attribute arrays by reflecting over the generated R$styleable class.
 */
package com.fenvatia.cydjsj.im.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceUtils2 {

    public static int getDrawableId(Context context, String resName){
        // Returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(resName, "drawable", context.getApplicationContext().getPackageName());
    }


    public static int[] getStyleableAttrs(Context context, String name){
        try {
            Class<?> clazz = Class.forName("com.fenvatia.cydjsj.im.R$styleable");
            Field[] fileds = clazz.getFields();
            for(Field field:fileds){
                if(field.getName().equals(name)){
                    // Styleable fields are static, so get takes null; a missing name or any
                    // reflection error returns null.
                    return (int[]) field.get(null);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
