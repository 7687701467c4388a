package com.brivodor.pdfviewer.pdfutilities.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brivodor.pdfviewer.pdfutilities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    /**
     * The save dialog hands nothing on for an empty name, nor for a password switched on but left
     * empty, and stays open; a good name (and password) reaches the listener.
     */
    @Test
    public void saveDialogRefusesEmptyNameAndPassword() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> saved = new ArrayList<>();
        new DialogUtils(activity, true, (name, password, isPasswordEnable) -> saved.add(name + "|" + password + "|" + isPasswordEnable))
                .onSaveDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.cardSave).performClick();
        ((EditText) dialog.findViewById(R.id.name)).setText(" out ");
        ((CompoundButton) dialog.findViewById(R.id.check)).setChecked(true);
        dialog.findViewById(R.id.cardSave).performClick();
        assertTrue(saved.isEmpty());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.password)).setText("pw");
        dialog.findViewById(R.id.cardSave).performClick();
        assertEquals(List.of("out|pw|true"), saved);
    }
}
