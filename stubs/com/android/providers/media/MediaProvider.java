// Stand-in for the host's media provider (authority "media"), which Robolectric lacks. It answers
// image queries on content://media/external/images/media[/<id>] from the image files
// (jpg/jpeg/png/webp/gif) under external storage, and opens those files. Ids are given to files as
// first seen and kept for the provider's life. Nothing can be inserted, changed or deleted.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    private static final int IMAGES = 1;
    private static final int IMAGE_ID = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final Map<String, String> MIME_TYPES = Map.of(
            "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "webp", "image/webp", "gif", "image/gif");

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "external/images/media", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/images/media/#", IMAGE_ID);
    }

    private final Map<String, Long> idsByPath = new HashMap<>();
    private final Map<Long, File> filesById = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Needs a projection. Supports no selection, and sorting by nothing or by date_modified DESC;
     * anything else throws, so no filter is silently ignored.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        // Any selection throws here, while the platform provider filters rows by it.
        if (selection != null) {
            throw new UnsupportedOperationException("Selection not supported: " + selection);
        }
        List<File> files = scan();
        if (match == IMAGE_ID) {
            File file = filesById.get(ContentUris.parseId(uri));
            files = new ArrayList<>();
            if (file != null) {
                files.add(file);
            }
        }
        // Only this one sort order is accepted, while the platform provider takes any ORDER BY on
        // its columns.
        if ((MediaStore.Images.Media.DATE_MODIFIED + " DESC").equals(sortOrder)) {
            files.sort(Comparator.comparingLong(File::lastModified).reversed());
        } else if (sortOrder != null) {
            throw new UnsupportedOperationException("Sort order not supported: " + sortOrder);
        }
        MatrixCursor cursor = new MatrixCursor(projection, files.size());
        for (File file : files) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                row.add(value(file, column));
            }
        }
        return cursor;
    }

    private Object value(File file, String column) {
        File bucket = file.getParentFile();
        switch (column) {
            case MediaStore.Images.Media._ID:
                return idsByPath.get(file.getAbsolutePath());
            case MediaStore.Images.Media.DATA:
                return file.getAbsolutePath();
            case MediaStore.Images.Media.DATE_MODIFIED:
                return file.lastModified() / 1000;
            case MediaStore.Images.Media.BUCKET_DISPLAY_NAME:
                return bucket.getName();
            case MediaStore.Images.Media.BUCKET_ID:
                return bucket.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
            case MediaStore.Images.Media.SIZE:
                return file.length();
            case MediaStore.Images.Media.MIME_TYPE:
                return mimeType(file);
            default:
                throw new IllegalArgumentException("Invalid column " + column);
        }
    }

    /** Lists the images under external storage, giving new ones ids. */
    private List<File> scan() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        for (File file : files) {
            if (!idsByPath.containsKey(file.getAbsolutePath())) {
                // Ids count up from 1 in first-seen order and live only in memory, so they can
                // differ between provider instances, unlike the platform's stored rows.
                long id = idsByPath.size() + 1;
                idsByPath.put(file.getAbsolutePath(), id);
                filesById.put(id, file);
            }
        }
        return files;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else if (mimeType(child) != null) {
                files.add(child);
            }
        }
    }

    private static String mimeType(File file) {
        String name = file.getName();
        return MIME_TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != IMAGE_ID) {
            throw new FileNotFoundException("No file for " + uri);
        }
        scan();
        File file = filesById.get(ContentUris.parseId(uri));
        if (file == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** Nothing here asks for types. */
    @Override
    public String getType(Uri uri) {
        // The platform provider returns the item's MIME type here.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The platform provider can insert, update and delete media rows, but here all three
        // throw.
        throw new UnsupportedOperationException("Insert not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete not supported");
    }
}
