/*
 * Base activity whose onCreate stores itself as context, then calls setBinding, setToolbar,
 * setOnClicks and initMethods in that order. Toolbar and click setup in a subclass can therefore
 * use views its binding created.
 */
package com.brivodor.pdfviewer.pdfutilities.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.brivodor.pdfviewer.pdfutilities.utility.BetterActivityResult;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    /**
     * A field initializer, so this is registered while the activity is constructed, before
     * onCreate runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }
}
