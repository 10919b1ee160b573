package com.evtezo.in;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.evtezo.in.databinding";
        URL folder = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
        assertNotNull(pkg + " is not on the class path", folder);
        String[] files = new File(folder.toURI()).list((dir, name) -> name.endsWith("Binding.class"));
        Arrays.sort(files);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LetsChat));
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".class".length());
            try {
                Object binding = Class.forName(pkg + "." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (((ViewBinding) binding).getRoot() == null) failures.add(name + ": null root");
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException | RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(files.length + " bindings, " + failures.size() + " failed:\n" + String.join("\n", failures),
                files.length > 0 && failures.isEmpty());
    }
}
