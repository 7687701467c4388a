package com.brivodor.pdfviewer.pdfutilities.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.DataBinderMapperImpl;
import com.brivodor.pdfviewer.pdfutilities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Every layout of the mapper inflates through DataBindingUtil to its own binding class. */
    @Test
    public void everyBoundLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                if (!part.isEmpty()) {
                    expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            bound++;
        }
        assertEquals(63, bound);
    }
}
