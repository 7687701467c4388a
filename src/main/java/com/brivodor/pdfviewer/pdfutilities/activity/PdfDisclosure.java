/*
 * Shows a disclosure screen and reacts to clicks that reach onClick. Agreeing stores acceptance in
 * AppPref and moves to MainActivity. The user-agreement view opens a dialog with the disclosure
 * text. The privacy and terms views open fixed pages through AppConstants.openUrl.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;

public class PdfDisclosure extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);
        AppConstants.setStatusBarWhite(PdfDisclosure.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.agreeAndContinue:
                // The acceptance flag is written before navigating, so it is kept even if starting
                // MainActivity throws.
                AppPref.setIsTermsAccept(PdfDisclosure.this, true);
                goToMainScreen();
                break;
            case R.id.userAgreement:
                agreeAndContinueDialog();
                break;
            case R.id.privacyPolicy:
                AppConstants.openUrl(PdfDisclosure.this,"https://apps.example/privacy");
                break;
            case R.id.termsOfService:
                AppConstants.openUrl(PdfDisclosure.this,"https://apps.example/terms-of-service");
                break;
       }
    }
    /**
     * setCancelable(false) means back presses and outside touches do not close the dialog, so only
     * Ok closes it. Its listener adds nothing to the default dismiss.
     */
    public void agreeAndContinueDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(PdfDisclosure.this);
        builder.setMessage(AppConstants.DISCLOSURE_DIALOG_DESC);
        builder.setCancelable(false);

        builder.setPositiveButton("Ok",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
    private void goToMainScreen() {
        Log.d("APP_TAG", "goToMainScreen: -=-=-=-");
        try{
            Intent intent = new Intent(PdfDisclosure.this, MainActivity.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so back from MainActivity does
            // not return here.
            finish();
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
