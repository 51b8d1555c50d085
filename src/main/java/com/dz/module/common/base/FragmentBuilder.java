/*
 * Creates a fragment through its no-arg constructor and attaches an empty arguments Bundle. Any
 * failure, including a class that is not a Fragment, is printed and returns null.
 */
package com.dz.module.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * @Description: Fragment 构建器
 */
public class FragmentBuilder {

    private FragmentBuilder() {
    }

    public static <F> F createFragment(Class<F> clz) {
        F f;
        try {
            f = clz.newInstance();
            Bundle args = new Bundle();
            ((Fragment) f).setArguments(args);
            return f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
