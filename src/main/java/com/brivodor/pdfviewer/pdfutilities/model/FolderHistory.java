/*
 * Holds a stack of folder names; each `getHistory` call pushes another "root" and returns the same
 * stack.
 */
package com.brivodor.pdfviewer.pdfutilities.model;

import java.util.Stack;

public class FolderHistory {
    Stack<String> folderhistory = new Stack<>();
    public Stack<String> getHistory(){
        folderhistory.add("root");

        return folderhistory;
    }
}
