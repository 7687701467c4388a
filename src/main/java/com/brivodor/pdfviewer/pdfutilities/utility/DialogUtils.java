/*
 * Builds and shows the tools' dialogs for one Activity; every public constructor goes through the
 * private one, so the progress layout is inflated up front. The constructor chosen decides which
 * listener is set, and so which save dialog may be opened: onSaveDialog needs saveListener,
 * onSaveDialogSplit needs saveSplitListener and onSaveDialogImages needs saveImageListener. Each
 * save call inflates a fresh layout and stores the dialog in saveDialog. The progress dialog is
 * built once and reused, while the wait dialog is replaced on each call. The cancel controls of
 * both go through cancelProgress, which notifies progressListener before closing.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogProgress2Binding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogProgressBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSaveBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSaveImageBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSplitSaveBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;

/**
 * The save dialogs (one name, two names for split, name plus image options) and the progress
 * dialogs of the tools. A save dialog checks its input, hands it to the listener and stays open:
 * the caller closes it with dismissProgressDialog once it accepts the name. Every instance has a
 * progress bar from the start, so progressBar and setProgressBar work even before (or without)
 * showing a progress dialog.
 */
public class DialogUtils {

    /**
     * The password is passed as typed even when isPasswordEnable is false, so implementations must
     * decide by the flag.
     */
    public interface SaveListenere {
        void onSaveClickListener(String name, String password, boolean isPasswordEnable);
    }

    public interface SaveSplitListenere {
        void onSaveClickListener(String name1, String name2, String password, boolean isPasswordEnable);
    }

    public interface SaveImageListenerListenere {
        void onSaveClickListener(String name, int compressType, String password, boolean isscale, boolean isPasswordEnable);
    }

    private final Activity activity;
    /**
     * Set only by the single-name constructor and read only by onSaveDialog; when false the
     * password row is hidden and isPasswordEnable is reported false.
     */
    private boolean showPasswordOption;
    private SaveListenere saveListener;
    private SaveSplitListenere saveSplitListener;
    private SaveImageListenerListenere saveImageListener;
    /**
     * Null unless a progress constructor was used; every cancel path checks for null before
     * calling it.
     */
    private ProgressListener progressListener;

    /**
     * Inflated once per instance and reused by every onProgressDialog call, so the bar keeps its
     * progress and max between shows.
     */
    private final DialogProgressBinding progressBinding;
    /**
     * Public so callers can read or set the bar directly, but the percentage text only follows
     * when the value goes through setProgressBar.
     */
    public ProgressBar progressBar;
    public TextView progressText;

    /**
     * Each holds the latest dialog of its kind, or null before first use; dismiss handles null and
     * dialogs that were never shown.
     */
    private Dialog saveDialog;
    private Dialog progressDialog;
    private Dialog waitDialog;

    /**
     * @param showPasswordOption whether the dialog offers to protect the output with a password
     */
    public DialogUtils(Activity activity, boolean showPasswordOption, SaveListenere saveListener) {
        this(activity);
        this.showPasswordOption = showPasswordOption;
        this.saveListener = saveListener;
    }

    public DialogUtils(Activity activity, SaveSplitListenere saveSplitListener) {
        this(activity);
        this.saveSplitListener = saveSplitListener;
    }

    public DialogUtils(Activity activity, SaveImageListenerListenere saveImageListener) {
        this(activity);
        this.saveImageListener = saveImageListener;
    }

    public DialogUtils(Activity activity, ProgressListener progressListener, int maxSteps) {
        this(activity);
        this.progressListener = progressListener;
        // maxSteps becomes the bar's max, the value setProgressBar divides by; the other
        // constructors keep the ProgressBar default.
        progressBar.setMax(maxSteps);
    }

    public DialogUtils(Activity activity, ProgressListener progressListener) {
        this(activity);
        this.progressListener = progressListener;
    }

    /**
     * Every public constructor starts here; inflating in the constructor rather than in
     * onProgressDialog keeps progressBar and progressText non-null from construction on.
     */
    private DialogUtils(Activity activity) {
        this.activity = activity;
        progressBinding = DialogProgressBinding.inflate(LayoutInflater.from(activity));
        progressBar = progressBinding.progressBar;
        progressText = progressBinding.progressText;
    }

    public void onSaveDialog() {
        DialogSaveBinding binding = DialogSaveBinding.inflate(LayoutInflater.from(activity));
        setLogo(binding.logo, R.drawable.pdf);
        if (showPasswordOption) {
            setUpPasswordSwitch(binding.check, binding.passwordlayout);
        } else {
            binding.layout.setVisibility(View.GONE);
        }
        // Cancel only closes the dialog; no listener is told.
        binding.bottom.cardCancel.setOnClickListener(v -> dismiss(saveDialog));
        // Save leaves the dialog open whether or not the name is accepted, so an empty name can be
        // corrected in place.
        binding.bottom.cardSave.setOnClickListener(v -> {
            String name = readName(binding.name);
            // With the password option hidden the switch is ignored, so a checked state left in
            // the layout cannot turn on a password.
            boolean isPasswordEnable = showPasswordOption && binding.check.isChecked();
            String password = binding.password.getText().toString();
            // An empty name has already shown its error inside readName, so nothing is reported
            // here.
            if (name != null) {
                saveListener.onSaveClickListener(name, password, isPasswordEnable);
            }
        });
        saveDialog = showDialog(binding.getRoot(), true);
    }

    public void onSaveDialogSplit() {
        DialogSplitSaveBinding binding = DialogSplitSaveBinding.inflate(LayoutInflater.from(activity));
        setLogo(binding.logo, R.drawable.split);
        setUpPasswordSwitch(binding.check, binding.passwordlayout);
        binding.bottom.cardCancel.setOnClickListener(v -> dismiss(saveDialog));
        binding.bottom.cardSave.setOnClickListener(v -> {
            String name1 = readName(binding.name);
            // The second name is read only when the first is valid, so at most one empty-name
            // error appears per tap; a null name2 therefore also covers a null name1, which is why
            // name1 is used below without a check.
            String name2 = name1 == null ? null : readName(binding.name2);
            boolean isPasswordEnable = binding.check.isChecked();
            String password = binding.password.getText().toString();
            if (name2 == null) {
                return;
            }
            // Names are compared ignoring case, so "Part" and "part" are rejected as equal; the
            // error goes on the second field.
            if (name1.equalsIgnoreCase(name2)) {
                showError(binding.name2, "Both files need different names");
                return;
            }
            saveSplitListener.onSaveClickListener(name1, name2, password, isPasswordEnable);
        });
        saveDialog = showDialog(binding.getRoot(), true);
    }

    /**
     * The radio choices map to the AppConstants compression levels; the "scale" switch asks for
     * greyscale pages.
     */
    public void onSaveDialogImages() {
        DialogSaveImageBinding binding = DialogSaveImageBinding.inflate(LayoutInflater.from(activity));
        setLogo(binding.logo, R.drawable.imagetopdf);
        setUpPasswordSwitch(binding.check, binding.passwordlayout);
        binding.bottom.cardCancel.setOnClickListener(v -> dismiss(saveDialog));
        binding.bottom.cardSave.setOnClickListener(v -> {
            String name = readName(binding.name);
            boolean isPasswordEnable = binding.check.isChecked();
            String password = binding.password.getText().toString();
            if (name == null) {
                return;
            }
            // An unchecked group returns -1, which matches no button and falls through to
            // COMPRESS_NO_COMPRESSION, as does any button not tested here.
            int checkedId = binding.rotatonRadioGroup.getCheckedRadioButtonId();
            int compressType;
            if (checkedId == binding.degree0.getId()) {
                compressType = AppConstants.COMPRESS_LOW;
            } else if (checkedId == binding.degree180.getId()) {
                compressType = AppConstants.COMPRESS_MEDIUM;
            } else if (checkedId == binding.degree90.getId()) {
                compressType = AppConstants.COMPRESSION_HIGH;
            } else {
                compressType = AppConstants.COMPRESS_NO_COMPRESSION;
            }
            saveImageListener.onSaveClickListener(name, compressType, password, binding.scale.isChecked(), isPasswordEnable);
        });
        saveDialog = showDialog(binding.getRoot(), true);
    }

    /**
     * Shows the progress bar. Its cancel control reports onProgrssListener, then
     * onProgressCancled, and closes the dialog. With askBeforeCancel only onProgrssListener is
     * reported and the dialog stays: the listener confirms and cancels by itself.
     */
    public void onProgressDialog(boolean askBeforeCancel) {
        // The click listener is replaced on each call, so the latest askBeforeCancel applies to
        // the shared progress layout.
        progressBinding.cancel.setOnClickListener(v -> {
            if (askBeforeCancel) {
                if (progressListener != null) {
                    progressListener.onProgrssListener();
                }
            } else {
                cancelProgress();
            }
        });
        // Re-applies the current value so the percentage text matches the bar when the dialog is
        // shown again.
        setProgressBar(progressBar.getProgress());
        // The dialog is created on the first call and only re-shown afterwards, and never shown
        // while the activity is finishing.
        if (progressDialog == null) {
            progressDialog = showDialog(progressBinding.getRoot(), false);
        } else if (!progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * An animated wait dialog without steps; its close control cancels like the progress
     * dialog's.
     */
    public void onProgressDialog2() {
        DialogProgress2Binding binding = DialogProgress2Binding.inflate(LayoutInflater.from(activity));
        binding.close.setOnClickListener(v -> cancelProgress());
        // The previous wait dialog is closed first, so repeated calls leave only the new one open.
        dismiss(waitDialog);
        waitDialog = showDialog(binding.getRoot(), false);
    }

    public void setProgressBar(int progress) {
        progressBar.setProgress(progress);
        int max = progressBar.getMax();
        // Integer percentage of max, capped at 100: with max 7 and progress 3 it is 300 / 7 = 42,
        // giving "42 %"; a max of 0 gives "0 %" instead of dividing by zero.
        progressText.setText((max > 0 ? Math.min(100, progress * 100 / max) : 0) + " %");
    }

    /**
     * Closes whatever this instance shows: save, progress or wait dialog.
     */
    public void dismissProgressDialog() {
        // The save dialog is included so a caller can close it with this same call once the
        // entered name is accepted.
        dismiss(saveDialog);
        dismiss(progressDialog);
        dismiss(waitDialog);
    }

    /**
     * Reports onProgrssListener and then onProgressCancled, in that order, before closing both the
     * progress and the wait dialog.
     */
    private void cancelProgress() {
        if (progressListener != null) {
            progressListener.onProgrssListener();
            progressListener.onProgressCancled();
        }
        dismiss(progressDialog);
        dismiss(waitDialog);
    }

    /**
     * Non-cancelable dialogs ignore the back key, and none close on an outside touch. The dialog
     * is returned even when the activity is finishing and it was not shown, so callers always get
     * a non-null reference.
     */
    private Dialog showDialog(View view, boolean cancelable) {
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        // getWindow can return null, so the full-width layout, transparent background and
        // animation are applied only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Checks isShowing first, so null, never-shown and already closed dialogs are skipped.
     */
    private void dismiss(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The activity's window is already gone.
            e.printStackTrace();
        }
    }

    private void setLogo(DialogLogoBinding logo, int drawable) {
        logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.card_logo));
        logo.img.setImageDrawable(ContextCompat.getDrawable(activity, drawable));
    }

    /**
     * Matches the password row to the switch's current state once, then follows every later
     * toggle.
     */
    private void setUpPasswordSwitch(CompoundButton check, View passwordLayout) {
        passwordLayout.setVisibility(check.isChecked() ? View.VISIBLE : View.GONE);
        check.setOnCheckedChangeListener((button, isChecked) -> passwordLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    /**
     * The trimmed name, or null (with an error shown on the field) when it is empty.
     */
    private String readName(EditText field) {
        // Surrounding whitespace is dropped, so a name made only of spaces counts as empty.
        String name = field.getText().toString().trim();
        if (name.isEmpty()) {
            showError(field, "File name not be empty");
            return null;
        }
        return name;
    }

    /**
     * Shows the message twice: as the field's error marker and as a short toast.
     */
    private void showError(EditText field, String message) {
        field.setError(message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
