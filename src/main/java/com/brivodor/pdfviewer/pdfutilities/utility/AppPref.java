/*
 * Wraps one private SharedPreferences file holding two flags, a sort-type string and the recent
 * and favourite lists of PdfFileModel. The lists go through readList and writeList as JSON objects
 * with the keys path, name, modified, size and fav. Every setter uses apply, so the new value is
 * visible to later reads at once while the disk write happens in the background.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored settings and file lists. The recent and favourite lists are kept as JSON arrays; every
 * read returns a new list.
 */
public class AppPref {
    private static final String PREF_NAME = "app_pref";
    private static final String KEY_ADFREE = "is_adfree";
    private static final String KEY_TERMS_ACCEPT = "is_terms_accept";
    private static final String KEY_RECENT_LIST = "recent_file_list";
    private static final String KEY_FAV_LIST = "fav_file_list";
    private static final String KEY_SORT_TYPE_RECENT = "sort_type_recent";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Set only by the purchase screen after a completed purchase.
     */
    public static boolean getIsAdfree(Context context) {
        return getPref(context).getBoolean(KEY_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean isAdfree) {
        getPref(context).edit().putBoolean(KEY_ADFREE, isAdfree).apply();
    }

    public static boolean IsTermsAccept(Context context) {
        // False until setIsTermsAccept stores true, so a fresh install reads false.
        return getPref(context).getBoolean(KEY_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean accepted) {
        getPref(context).edit().putBoolean(KEY_TERMS_ACCEPT, accepted).apply();
    }

    /**
     * Empty (never null) while no recent list has been saved: most readers use the list without a
     * null check.
     */
    public static List<PdfFileModel> getRecentFileList(Context context) {
        return readList(context, KEY_RECENT_LIST);
    }

    public static void saveRecentFileList(List<PdfFileModel> list, Context context) {
        // Replaces the whole stored list; there is no per-entry update.
        writeList(context, KEY_RECENT_LIST, list);
    }

    public static List<PdfFileModel> getFavArrayList(Context context) {
        return readList(context, KEY_FAV_LIST);
    }

    public static void saveFavArrayList(List<PdfFileModel> list, Context context) {
        writeList(context, KEY_FAV_LIST, list);
    }

    /**
     * One of NAME_ASC, NAME_DESC, DATE_ASC, DATE_DESC, SIZE_ASC, SIZE_DESC; DATE_DESC until set.
     */
    public static String getSortTypeRECENT(Context context) {
        return getPref(context).getString(KEY_SORT_TYPE_RECENT, "DATE_DESC");
    }

    public static void setSortTypeRECENT(Context context, String sortType) {
        getPref(context).edit().putString(KEY_SORT_TYPE_RECENT, sortType).apply();
    }

    private static List<PdfFileModel> readList(Context context, String key) {
        List<PdfFileModel> list = new ArrayList<>();
        try {
            // A missing key reads as "[]", giving an empty list. If the text is not a JSON array
            // or an element is not an object, the exception ends the loop and the entries parsed
            // before it are still returned.
            JSONArray array = new JSONArray(getPref(context).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // An entry without a path key is skipped; missing name, modified, size or fav read
                // as an empty name, 0, 0 and false.
                String path = item.optString("path", null);
                if (path == null) {
                    continue;
                }
                PdfFileModel model = new PdfFileModel(path, item.optString("name"),
                        item.optLong("modified"), item.optLong("size"));
                model.setFav(item.optBoolean("fav"));
                list.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A null list is stored as an empty one.
     */
    private static void writeList(Context context, String key, List<PdfFileModel> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            try {
                for (PdfFileModel model : list) {
                    JSONObject item = new JSONObject();
                    // org.json's put removes the key when the value is null, so a model with a
                    // null path is saved without one and dropped by the next readList.
                    item.put("path", model.getFilepath());
                    item.put("name", model.getFilename());
                    item.put("modified", model.getLastmodified());
                    item.put("size", model.getFilesize());
                    item.put("fav", model.isFav());
                    array.put(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // If a put throws part-way, the items finished before it are still saved and the rest are
        // lost.
        getPref(context).edit().putString(key, array.toString()).apply();
    }
}
