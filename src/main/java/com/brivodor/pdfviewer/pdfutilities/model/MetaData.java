/*
 * Holds a document's info fields as a data-binding observable for the edit-metadata screen. Each
 * of the six text properties notifies its own BR id, while the two date setters notify the
 * formatted properties, whose getters rebuild display text from the raw strings through
 * formatPdfDate on every read.
 */
package com.brivodor.pdfviewer.pdfutilities.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brivodor.pdfviewer.pdfutilities.BR;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Document information shown on the edit-metadata screen. The text fields are bound two-way, so a
 * setter only notifies when the value really changes. The dates are kept raw as PDF date strings
 * ("D:20230115103000+05'30'") and shown formatted.
 */
public class MetaData extends BaseObservable {
    /**
     * Twelve-hour clock with an AM/PM marker, in the device locale, e.g. "15 Jan 2023, 10:30 AM"
     * in an English locale.
     */
    private static final String DISPLAY_FORMAT = "dd MMM yyyy, hh:mm a";

    private String title;
    private String author;
    private String creator;
    private String producer;
    private String subject;
    private String keyword;
    private String created;
    private String modifed;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (!Objects.equals(this.title, title)) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }
    }

    @Bindable
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        if (!Objects.equals(this.author, author)) {
            this.author = author;
            notifyPropertyChanged(BR.author);
        }
    }

    @Bindable
    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        if (!Objects.equals(this.creator, creator)) {
            this.creator = creator;
            notifyPropertyChanged(BR.creator);
        }
    }

    @Bindable
    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        if (!Objects.equals(this.producer, producer)) {
            this.producer = producer;
            notifyPropertyChanged(BR.producer);
        }
    }

    @Bindable
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        if (!Objects.equals(this.subject, subject)) {
            this.subject = subject;
            notifyPropertyChanged(BR.subject);
        }
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        if (!Objects.equals(this.keyword, keyword)) {
            this.keyword = keyword;
            notifyPropertyChanged(BR.keyword);
        }
    }

    /**
     * Notifies without comparing to the old value, and notifies the formatted property because the
     * raw date has no bindable getter of its own.
     */
    public void setCreated(String created) {
        this.created = created;
        notifyPropertyChanged(BR.formateDateCreated);
    }

    public void setModifed(String modifed) {
        this.modifed = modifed;
        notifyPropertyChanged(BR.formateDateModified);
    }

    @Bindable
    public String getFormateDateCreated() {
        return formatPdfDate(created);
    }

    @Bindable
    public String getFormateDateModified() {
        return formatPdfDate(modifed);
    }

    /**
     * Reads the date digits after an optional "D:" prefix (year only up to full seconds) and
     * ignores the time-zone part. Text that is not a PDF date is returned unchanged.
     */
    private static String formatPdfDate(String raw) {
        if (raw == null) {
            return "";
        }
        String value = raw.trim();
        if (value.startsWith("D:")) {
            value = value.substring(2);
        }
        // Counts leading digits, capped at 14 (yyyyMMddHHmmss). For "D:20230115103000+05'30'" the
        // prefix is stripped, digits reaches 14, and "+05'30'" is never read, so the time is shown
        // as written without any zone shift.
        int digits = 0;
        while (digits < value.length() && digits < 14 && Character.isDigit(value.charAt(digits))) {
            digits++;
        }
        String pattern = "yyyyMMddHHmmss";
        // Only an even count of at least 4 matches a whole-field prefix of the pattern: "2023"
        // uses yyyy and shows 01 Jan 2023, 12:00 AM, while "2023011" (7 digits) is returned as
        // given, including any "D:" and spaces.
        if (digits < 4 || digits % 2 != 0) {
            return raw;
        }
        try {
            // Locale.US keeps digit parsing independent of the device locale; non-lenient parsing
            // rejects values such as month 13, which lands in the catch and returns the raw text.
            SimpleDateFormat parser = new SimpleDateFormat(pattern.substring(0, digits), Locale.US);
            parser.setLenient(false);
            return new SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).format(parser.parse(value.substring(0, digits)));
        } catch (ParseException e) {
            return raw;
        }
    }
}
