package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
    /**
     * Same as AppConstants.refreshFiles; safe on any thread.
     */
    public static void refreshFile(Context context, File file) {
        AppConstants.refreshFiles(context, file);
    }

    /**
     * Protects a saved PDF with the password as Lock_UnLockPdf protects a file (here the password
     * is both owner and user password). The file is read into memory and written over: saving
     * encrypts objects in place, and the tools' outputs share objects with their source.
     */
    public static void protect(File file, String password) throws IOException {
        try (InputStream in = new FileInputStream(file); PDDocument document = PDDocument.load(in)) {
            AccessPermission accessPermission = new AccessPermission();
            StandardProtectionPolicy protectionPolicy = new StandardProtectionPolicy(password, password, accessPermission);
            protectionPolicy.setEncryptionKeyLength(128);
            protectionPolicy.setPermissions(accessPermission);
            document.protect(protectionPolicy);
            document.save(file);
        }
    }
}
