/*
 * Describes one readable segment of a book file: identity fields, a byte range from startPosition
 * to endPosition, the FileInfo it lies in, and the selections made in it. The range is derived by
 * setFileInfo, which clamps minStart and endLimit against the file info's index and size, so the
 * positions mean nothing until that call. The object can be passed between Android components as a
 * Parcelable, with writing and reading following one fixed field order.
 */
package com.tormedex.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DzFile implements Parcelable {


    public String bookId;
    public String title;
    public String encoding;
    public String chapterId;
    public String sourceName;
    public int type;
    public boolean enabled = true;
    public FileInfo fileInfo;
    /**
     * Requested lower bound for startPosition; setFileInfo raises it to the file index if it is
     * smaller.
     */
    public long minStart;
    /**
     * Requested upper bound for endPosition; 0 means no limit, so the whole file size is used.
     */
    public long endLimit;
    public long updateTime;
    public long startPosition;
    public long endPosition;
    public String md5;
    public float scale;
    public ArrayList<DzSelection> selections = new ArrayList<>();

    public long lastReadTime;

    public boolean locked;

    public String sourceId;
    public String sourceUrl;
    public String contentHash;
    public String author;
    public String ext;
    public boolean pinned;

    /**
     * Copies identity, flags and bounds but not fileInfo, the positions, md5, scale, selections or
     * lastReadTime, so the copy starts with an empty selection list and zero positions until
     * setFileInfo is called on it.
     */
    public DzFile(DzFile file) {

        this.bookId = file.bookId;
        this.title = file.title;
        this.encoding = file.encoding;
        this.chapterId = file.chapterId;
        this.sourceName = file.sourceName;
        this.type = file.type;
        this.enabled = file.enabled;
        this.minStart = file.minStart;
        this.endLimit = file.endLimit;
        this.updateTime = file.updateTime;
        this.locked = file.locked;

        this.sourceId = file.sourceId;
        this.sourceUrl = file.sourceUrl;
        this.contentHash = file.contentHash;
        this.author = file.author;
        this.ext = file.ext;
        this.pinned = file.pinned;
    }

    /**
     * Returns 0 without file info, and setFileInfo relies on that value as its fallback upper
     * bound.
     */
    public long getFileSize() {
        if (fileInfo != null) {
            return fileInfo.fileSize;
        }
        return 0;
    }

    public int getFileIndex() {
        if (fileInfo != null) {
            return fileInfo.fileIndex;
        }
        return 0;
    }

    public long getReadLength() {
        // Not clamped: if setFileInfo ran with null file info and minStart 50, start is 50 and end
        // is 0, giving -50.
        return endPosition - startPosition;
    }

    public int getReadLengthAsInt() {
        // The long is narrowed, so lengths above Integer.MAX_VALUE wrap to wrong (possibly
        // negative) values.
        return (int) (endPosition - startPosition);
    }

    public void setFileInfo(FileInfo fileInfoIn) {

        this.fileInfo = fileInfoIn;
        // keep the read range within the bounds given by the file info
        if (this.minStart < getFileIndex()) {
            // Example: file index 100 and minStart 50 give a start of 100; minStart 150 gives 150.
            this.startPosition = getFileIndex();
        } else {
            this.startPosition = this.minStart;
        }
        // Example: with a file size of 4000, endLimit 3000 gives an end of 3000, endLimit 5000
        // gives 4000, and endLimit 0 also gives 4000.
        if (this.endLimit != 0 && this.endLimit <= getFileSize()) {
            this.endPosition = this.endLimit;
        } else {
            this.endPosition = getFileSize();
        }
    }

    public void addSelection(DzSelection selection, boolean reset) {
        // A null selection is ignored before the reset check, so a null with reset true leaves the
        // existing selections in place.
        if (selection == null) {
            return;
        }
        if (reset) {
            this.selections.clear();
        }
        this.selections.add(selection);
    }


    public String getEncoding() {
        // Encoding comes only from the file info; the encoding field on this object is not
        // consulted, and "UTF-8" is the default when there is no file info.
        if (fileInfo != null) {
            return fileInfo.encoding;
        } else {
            return "UTF-8";
        }
    }


    public long getStartPosition() {
        return startPosition;
    }

    public DzFile() {
    }

    public String getBookId() {
        return this.bookId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookId);
        dest.writeString(this.title);
        dest.writeString(this.encoding);
        dest.writeString(this.chapterId);
        dest.writeString(this.sourceName);
        dest.writeInt(this.type);
        // Booleans travel as bytes (1 for true, 0 for false), read back as nonzero means true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.fileInfo, flags);
        dest.writeLong(this.minStart);
        dest.writeLong(this.endLimit);
        dest.writeLong(this.updateTime);
        dest.writeLong(this.startPosition);
        dest.writeLong(this.endPosition);
        dest.writeString(this.md5);
        dest.writeFloat(this.scale);
        // Writes the list as typed parcelables, which must be read back with createTypedArrayList
        // and DzSelection.CREATOR, as the Parcel constructor does.
        dest.writeTypedList(this.selections);
        dest.writeLong(this.lastReadTime);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeString(this.sourceId);
        dest.writeString(this.sourceUrl);
        dest.writeString(this.contentHash);
        dest.writeString(this.author);
        dest.writeString(this.ext);
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    public DzFile(Parcel in) {
        this.bookId = in.readString();
        this.title = in.readString();
        this.encoding = in.readString();
        this.chapterId = in.readString();
        this.sourceName = in.readString();
        this.type = in.readInt();
        this.enabled = in.readByte() != 0;
        // FileInfo's class loader is passed so the nested parcelable can be instantiated when the
        // parcel is read in another component.
        this.fileInfo = in.readParcelable(FileInfo.class.getClassLoader());
        this.minStart = in.readLong();
        this.endLimit = in.readLong();
        this.updateTime = in.readLong();
        this.startPosition = in.readLong();
        this.endPosition = in.readLong();
        this.md5 = in.readString();
        this.scale = in.readFloat();
        this.selections = in.createTypedArrayList(DzSelection.CREATOR);
        this.lastReadTime = in.readLong();
        this.locked = in.readByte() != 0;
        this.sourceId = in.readString();
        this.sourceUrl = in.readString();
        this.contentHash = in.readString();
        this.author = in.readString();
        this.ext = in.readString();
        this.pinned = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DzFile> CREATOR = new Parcelable.Creator<DzFile>() {
        @Override
        public DzFile createFromParcel(Parcel source) {
            return new DzFile(source);
        }

        @Override
        public DzFile[] newArray(int size) {
            return new DzFile[size];
        }
    };
}
