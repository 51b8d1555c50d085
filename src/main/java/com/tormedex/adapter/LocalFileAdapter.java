/*
 * Shows a flat list of local files grouped under title rows, with checkboxes for choosing files to
 * import. files mixes title entries and file entries in display order. getItemViewType decides
 * whether a position is a shown title (0), a file row (1) or an empty placeholder (2), and getView
 * inflates and binds the matching layout. The mutators change entries in place and call
 * notifyDataSetChanged, and getCheckedFiles reads the selection back. State changes match files by
 * filePath, while removeFiles matches by fileName.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.aikan.R;

import util.FileUtils;

import model.LocalFileBean;

import java.util.ArrayList;

public class LocalFileAdapter extends BaseAdapter {


	/**
	 * Mixed list of titles and files, where each title sits before the files of its group and
	 * shares their suffix. It is created once and only changed in place, so getFiles returns the
	 * live list.
	 */
	public ArrayList<LocalFileBean> files;
	public Context context;

	public LocalFileAdapter(Context context) {
		this.context = context;
		files = new ArrayList<LocalFileBean>();
	}

	@Override
	public int getCount() {
		if (files == null) {
			return 0;
		} else {
			return files.size();
		}
	}

	@Override
	public LocalFileBean getItem(int position) {
		// A position past the end returns null instead of throwing; a negative position still
		// throws.
		if (position < files.size()) {
			return files.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Three types, so ListView recycles each kind only into the same kind: title, file row and
		// placeholder.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// 标题项：后面紧跟同组文件时显示为标题(0)，否则为空白项(2)；文件项为 1
		if (files.get(position).isTitle) {
			// A title in the last position has no file under it and becomes a blank row. In [title
			// TXT, a.txt, title EPUB], position 2 is type 2.
			if (position == files.size() - 1) {
				return 2;
			}
			if (position < files.size() - 1) {
				LocalFileBean newFile = files.get(position + 1);
				// In [title TXT, title EPUB, b.epub] the types are 2, 0, 1: the first title has no
				// file of its own, and the second is followed by a file with its suffix. The next
				// file's suffix must be non-null.
				if (!newFile.isTitle && newFile.suffix.equals(files.get(position).suffix)) {
					return 0;
				} else {
					return 2;
				}
			}
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Because getViewTypeCount and getItemViewType are defined, ListView passes back a
		// convertView of the same type, so the tag cast below matches the holder kind.
		if (getItemViewType(position) == 0) {
		    LocalFileTitleHolder localFileTitleHolder;
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_local_title, null);
				localFileTitleHolder = new LocalFileTitleHolder(convertView);
				convertView.setTag(localFileTitleHolder);
			} else {
				localFileTitleHolder = (LocalFileTitleHolder) convertView.getTag();
			}

			LocalFileBean file = files.get(position);

			bindTitleItem(file, localFileTitleHolder);
			
		} else if (getItemViewType(position) == 1) {
		    LocalFileUploadHolder localFileUploadHolder;
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_upload, null);
				localFileUploadHolder = new LocalFileUploadHolder(convertView);
				convertView.setTag(localFileUploadHolder);
			} else {
				localFileUploadHolder = (LocalFileUploadHolder) convertView.getTag();
			}

			LocalFileBean file = files.get(position);

			bindUploadItem(file, localFileUploadHolder, position);

		} else {
			// Placeholders are a new empty View each time, with convertView ignored.
			convertView = new View(context);
		}

		return convertView;
	}



	/**
	 * Folders (fileType 0) show a right arrow and a count, with no checkbox. Other files show a
	 * type badge, a formatted size and either a checkbox or the imported label.
	 */
	public void bindUploadItem(LocalFileBean file, LocalFileUploadHolder localFileUploadHolder, int position) {

		if (null != file) {
			if (!TextUtils.isEmpty(file.fileName)) {
                localFileUploadHolder.uploadTitle.setText(file.fileName);
			} else {
                localFileUploadHolder.uploadTitle.setText("");
			}

			// 类型 0 为文件夹
			if (file.fileType == 0) {
                localFileUploadHolder.rightIcon.setVisibility(View.VISIBLE);
                localFileUploadHolder.shortLine.setVisibility(View.VISIBLE);
                localFileUploadHolder.longLine.setVisibility(View.INVISIBLE);
                localFileUploadHolder.fileIcon.setText("");
                localFileUploadHolder.fileIcon.setBackgroundResource(R.drawable.shelf_upload_filedir_icon);
                localFileUploadHolder.uploadNum.setText(file.countText);
                localFileUploadHolder.checkBox.setVisibility(View.GONE);
                localFileUploadHolder.importedText.setVisibility(View.GONE);
			} else {
                localFileUploadHolder.shortLine.setVisibility(View.INVISIBLE);
                localFileUploadHolder.longLine.setVisibility(View.VISIBLE);
                localFileUploadHolder.rightIcon.setVisibility(View.GONE);
				// Types 2 and 1 get fixed TXT and EPUB badges. Any other type uses the EPUB
				// background with its name from LocalFileBean.getTypeName.
				if (file.fileType == 2) {
				    localFileUploadHolder.fileIcon.setBackgroundResource(R.drawable.shape_hw_book_type_txt);
                    localFileUploadHolder.fileIcon.setText("TXT");
				} else if (file.fileType == 1) {
				    localFileUploadHolder.fileIcon.setBackgroundResource(R.drawable.shape_hw_book_type_epub);
                    localFileUploadHolder.fileIcon.setText("EPUB");
				} else {
				    localFileUploadHolder.fileIcon.setBackgroundResource(R.drawable.shape_hw_book_type_epub);
                    localFileUploadHolder.fileIcon.setText(LocalFileBean.getTypeName(file.fileType));
				}
				String fileSizeText = FileUtils.formatFileSize(file.size);
                localFileUploadHolder.uploadNum.setText(String.valueOf(fileSizeText));


				// An imported file cannot be checked again: the checkbox is hidden and its checked
				// state is left alone.
				if (file.imported) {
                    localFileUploadHolder.checkBox.setVisibility(View.GONE);
                    localFileUploadHolder.importedText.setVisibility(View.VISIBLE);
				} else {
                    localFileUploadHolder.checkBox.setVisibility(View.VISIBLE);
                    localFileUploadHolder.importedText.setVisibility(View.GONE);
                    localFileUploadHolder.checkBox.setChecked(file.checked);
				}
			}

		}
		if (position < files.size() - 1) {
			int itemViewType = getItemViewType(position + 1);
			// 下一个是标题的分隔线
			if (itemViewType == 0) {
                localFileUploadHolder.shortLine.setVisibility(View.INVISIBLE);
                localFileUploadHolder.longLine.setVisibility(View.INVISIBLE);
			} else {
                localFileUploadHolder.shortLine.setVisibility(View.INVISIBLE);
                localFileUploadHolder.longLine.setVisibility(View.INVISIBLE);
			}
		} else {
            localFileUploadHolder.shortLine.setVisibility(View.INVISIBLE);
            localFileUploadHolder.longLine.setVisibility(View.INVISIBLE);
		}

		// 最后一个不显示分割线
		if (position == files.size() - 1) {
            localFileUploadHolder.shortLine.setVisibility(View.INVISIBLE);
            localFileUploadHolder.longLine.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Folder titles use a fixed label. For files, groupType 2 uses groupName, and any other group
	 * uses the suffix in upper case, so "txt" becomes "TXT". An empty suffix leaves the title
	 * blank.
	 */
	public final void bindTitleItem(LocalFileBean file, LocalFileTitleHolder localFileTitleHolder) {
		String name = "";
		if (file.fileType == 0) {
			name = "文件夹";
		} else {
			if (file.groupType == 2) {
				name = file.groupName;
			} else {
				name = file.suffix;
				if (!TextUtils.isEmpty(name)) {
					name = name.toUpperCase();
				}
			}
		}
        localFileTitleHolder.title.setText(name);
	}

    /**
     * Views of one file row, looked up once when the row is inflated and then kept in its tag.
     */
    public static class LocalFileUploadHolder {
        public TextView uploadTitle;
        public TextView uploadNum;
        public TextView fileIcon;
        public CheckBox checkBox;
        public TextView importedText;
        public View longLine;
        public View shortLine;

        public View rightIcon;


        public LocalFileUploadHolder(View itemView) {
            uploadTitle = (TextView) itemView.findViewById(R.id.textview_upload_title);
            uploadNum = (TextView) itemView.findViewById(R.id.textview_upload_num);
            fileIcon = (TextView) itemView.findViewById(R.id.imageview_upload_file_img);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_uploadfile_file);
            importedText = (TextView) itemView.findViewById(R.id.textview_imported);
            longLine = itemView.findViewById(R.id.line_long);
            shortLine = itemView.findViewById(R.id.line_short);
            rightIcon = itemView.findViewById(R.id.file_right_icon);
        }
    }

    public static class LocalFileTitleHolder {
        public TextView title;


        public LocalFileTitleHolder(View itemView) {
            title = (TextView) itemView.findViewById(R.id.local_title);
        }
    }

    public ArrayList<LocalFileBean> getFiles() {
        return files;
    }

	/**
	 * Copies the given entries into the existing list instead of keeping the caller's list. A null
	 * argument empties the adapter.
	 */
	public void setFiles(ArrayList<LocalFileBean> files) {
		this.files.clear();
		if (files != null) {
			this.files.addAll(files);
		}
		notifyDataSetChanged();
	}

	/**
	 * Each entry to remove deletes at most the first non-title entry with the same fileName. The
	 * break right after remove leaves the loop before its iterator is used again, which avoids
	 * ConcurrentModificationException. Titles are never removed, so a group emptied this way keeps
	 * its title, which getItemViewType then shows as a blank row.
	 */
	public void removeFiles(ArrayList<LocalFileBean> removeFiles) {
		for (LocalFileBean newFile : removeFiles) {
			for (LocalFileBean oldFile : files) {
				if (!oldFile.isTitle && oldFile.fileName.equals(newFile.fileName)) {
					files.remove(oldFile);
					break;
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Matches by filePath and marks only the first match. The list is refreshed only when a match
	 * is found.
	 */
	public void setImported(LocalFileBean file) {
		for (LocalFileBean oldFile : files) {
			if (TextUtils.equals(oldFile.filePath, file.filePath)) {
				oldFile.imported = true;
				notifyDataSetChanged();
				break;
			}
		}
	}

	public void checkFile(LocalFileBean file) {
		for (LocalFileBean oldFile : files) {
			if (TextUtils.equals(oldFile.filePath, file.filePath)) {
				oldFile.checked = true;
				notifyDataSetChanged();
				break;
			}
		}
	}

	public void uncheckFile(LocalFileBean file) {
		for (LocalFileBean oldFile : files) {
			if (TextUtils.equals(oldFile.filePath, file.filePath)) {
				oldFile.checked = false;
				notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * Checks every selectable entry that is not imported and returns how many it counted,
	 * including ones already checked. For example, 5 selectable files with 2 imported returns 3.
	 */
	public int checkAll() {
		int checkNum = 0;
		for (LocalFileBean file : files) {
			if (file.isSelectable()) {
				if (!file.imported) {
					file.checked = true;
					checkNum++;
				}
			}
		}
		notifyDataSetChanged();
		return checkNum;
	}

	/**
	 * Imported files keep their checked flag here as well.
	 */
	public void uncheckAll() {
		for (LocalFileBean file : files) {
			if (file.isSelectable()) {
				if (!file.imported) {
					file.checked = false;
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * The returned list is new, but its entries are the adapter's own objects, so changing them
	 * changes the rows. Titles are skipped, and list order is kept.
	 */
	public ArrayList<LocalFileBean> getCheckedFiles() {
		ArrayList<LocalFileBean> checkedFiles = new ArrayList<LocalFileBean>();
		for (int i = 0; i < files.size(); i++) {
			LocalFileBean file = files.get(i);
			if (!file.isTitle && file.isSelected()) {
				checkedFiles.add(file);
			}
		}
		return checkedFiles;
	}
}
