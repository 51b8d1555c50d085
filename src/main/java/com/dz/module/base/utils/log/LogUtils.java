/*
 * Wraps android.util.Log behind a static debugMode switch: each logging method returns -1 and
 * writes nothing until setDebugMode(true) is called. Long debug text goes through longLogD, which
 * splits it before Log.d, and some methods add the caller's position read from
 * Thread.getStackTrace. A null message is not logged as is; it is replaced by a marker and sent to
 * printStack, which logs at error level with up to ten frames captured by the nested LogThrowable.
 */
package com.dz.module.base.utils.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/**
 * 描述：帮助显示日志
 */
public class LogUtils {

	/**
	 * Default tag; printStack(msg) turns it into "DzLog-stack", and d(msg) puts it at the front of
	 * its composed tag.
	 */
	private static final String TAG = "DzLog";

	/**
	 * Off by default and shared by every logging method, so nothing is logged until
	 * setDebugMode(true).
	 */
	private static boolean debugMode = false;

	/**
	 * 将帧栈转化为可读的字符段
	 * @param buf 要添加输出的位置
	 * @param frame 帧信息
	 * @param noLocationInfo true时，忽略文件开始行号等信息
	 */
	private static void appendStack(StringBuilder buf, StackTraceElement frame, boolean noLocationInfo) {
		String cls = frame.getClassName();

		// Keeps only the simple name after the last dot, e.g. "com.a.B" gives "B"; a name with no
		// dot, a leading dot or a trailing dot is kept whole.
		int dotIndex = cls.lastIndexOf(".");

		String clsName;

		if (dotIndex > 0 && dotIndex + 1 < cls.length()) {
			clsName = cls.substring(dotIndex + 1);
		} else {
			clsName = cls;
		}
		buf.append(clsName);
		buf.append('.');
		buf.append(frame.getMethodName());

		if (noLocationInfo) {
			// 忽略文件、行号信息
			return;
		}
		// Produces e.g. "B.run(B.java:42)", "B.run(B.java)" when the line number is negative,
		// "(Unknown Source)" without a file name, or "(Native Method)".
		if (frame.isNativeMethod()) {
			buf.append("(Native Method)");
		} else {
			String fName = frame.getFileName();
			if (fName == null) {
				buf.append("(Unknown Source)");
			} else {
				int lineNum = frame.getLineNumber();
				buf.append('(');
				buf.append(fName);
				if (lineNum >= 0) {
					buf.append(':');
					buf.append(lineNum);
				}
				buf.append(')');
			}
		}
	}

	/**
	 * debugMode is true past the guard, so compact is false and the caller's file and line go into
	 * the tag, e.g. "DzLog B.run(B.java:42)   ".
	 */
	public static int d(String msg) {
		if (!debugMode) {
			return -1;
		}
		return longLogD(TAG + " " + getCallStackTraceStr(1, !debugMode) + "   ", msg);
	}

	public static int e(String tag, String msg) {
		if (!debugMode) {
			return -1;
		}
		// A null message is logged as a marker plus stack frames at error level instead of
		// reaching Log.e.
		if(msg == null) {
			return printStack("*****d:msg=null*****");
		}

		return Log.e(tag, msg);
	}
	public static int e(String msg, Throwable tr) {
		if (!debugMode) {
			return -1;
		}
		if(msg == null) {
			return printStack("*****d:msg=null*****");
		}

		return Log.e(TAG, msg, tr);
	}

	/**
	 * 返回当前调用栈中指定深度的调用位置，如果深度超出，那么返回空串
	 * @param depth 深度，第 depth + 3 个栈帧就是需要的堆栈信息
	 * @param compact 是否精减信息，精减情况下只显示 类名.方法名，不显示文件、行号等
	 * @return 信息串
	 */
	private static String getCallStackTraceStr(int depth, boolean compact) {
		String logInfo;
		StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
		// depth + 3 steps over the frames of the stack-walking calls; with depth 1 element 4 is
		// read, and a trace of four or fewer elements gives an empty string.
		if (stackElements.length > depth + 3) {
			// 取出第depth级的栈帧
			StackTraceElement frame = stackElements[depth + 3];
			StringBuilder buf = new StringBuilder(256);
			appendStack(buf, frame, compact);
			logInfo = buf.toString();
		} else {
			logInfo = "";
		}

		return logInfo;
	}
	public static boolean getDebugMode() {
		return debugMode;
	}

	/**
	 * 取得异常的堆栈字符串，类似Throwable.printStackTrace，但是 是返回String,而不是直接打印到标准error流里
	 * @param t 异常，为null时返回空串
	 * @return 堆栈字符串
	 */
	private static String getStackTraceString(Throwable t) {
		String trace = "";
		if (t == null) {
			return "";
		}
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		t.printStackTrace(printWriter);
		trace = writer.toString();
		try {
			printWriter.close();
			writer.close();
		} catch (Exception e) {

		}

		return trace;
	}

	public static int i(String tag, String msg) {
		if (!debugMode) {
			return -1;
		}
		if(msg == null) {
			return printStack("*****i:msg=null*****");
		}

		return Log.i(tag, msg);
	}

	/**
	 * Sends text through d(tag, piece) in 3072-character pieces, recursing while more than 3072
	 * remain; e.g. 7000 characters go out as 3072, 3072 and 856. Any object is accepted via
	 * String.valueOf, and the result is always -1.
	 */
	private static int longLogD(String tag, Object msg) {
		String logLines = String.valueOf(msg);
		if (logLines.length() > 3072) {
			d(tag, logLines.substring(0, 3072));
			if (logLines.length() - 3072 > 3072) {
				longLogD(tag, logLines.substring(3072, logLines.length()));
			} else {
				d(tag, logLines.substring(3072, logLines.length()));
			}
		} else {
			d(tag, logLines);
		}
		return -1;
	}

	private static int printStack(Object msg) {
		return printStack(LogUtils.TAG, msg);
	}

	public static void printStackTrace(Exception ex) {
		if (debugMode) {
			ex.printStackTrace();
		}
	}

	public static void setDebugMode(boolean set) {
		debugMode = set;
	}

	private static String toMsg(Object msg) {
		return toMsg("", msg);
	}

	private static int v(String tag, String msg) {
		if (!debugMode) {
			return -1;
		}
		if(msg == null) {
			return printStack("*****v:msg=null*****");
		}

		return Log.v(tag, msg);
	}

	private static int printStack(String tag, Object msg) {
		if (!debugMode) {
			return -1;
		}
		// An empty tag falls back to DzLog, otherwise "-stack" is appended.
		tag = TextUtils.isEmpty(tag) ? LogUtils.TAG : tag + "-stack";

		// Frames come from a LogThrowable created here, starting at index 1 and at most 10,
		// appended after the formatted message.
		return Log.e(tag, toMsg(msg) + new LogThrowable().getStackTraceStr(1, 10));
	}

	/**
	 * Each nested level adds one space to pre; maps print "key = value" lines, lists and arrays
	 * one element per line, framed by size headers, so a list ["a"] gives a header, the line " a"
	 * and a footer. Null returns the marker without pre; other objects become pre plus their
	 * string form.
	 */
	private static String toMsg(String pre, Object msg) {
		StringBuilder s = new StringBuilder(pre);
		String str;
		if(msg == null) {
			return "<--log msg is null-->";
		} else if(msg instanceof Map) {
			Map<?, ?> tree = (Map<?, ?>) msg;
			if(tree.isEmpty()) {
				s.append("<--map is empty-->");
			} else {
				s.append("\n/^^" + "(map size:" + tree.size() + ")^^\\\n");
				for (Map.Entry<?, ?> entry : tree.entrySet()) {
					s.append(pre);
					s.append(entry.getKey());
					s.append(" = ");
					s.append(toMsg(pre + " ", entry.getValue()));
					s.append("\n");
				}
				s.append("\\__" + "(map size:" + tree.size() + ")__/\n");
			}
			str = s.toString();
		} else if(msg instanceof List) {
			List<?> tar = (List<?>) msg;
			if (tar.isEmpty()) {
				s.append("<--list is empty-->");
			} else {
				s.append("\n/^^" + "(list size:" + tar.size() + ")^^\\\n");
				for (Object o : tar) {
					s.append(pre);
					s.append(toMsg(pre + " ", o));
					s.append("\n");
				}
				s.append("\\__" + "(list size:" + tar.size() + ")__/\n");
			}
			str = s.toString();
		} else if (msg instanceof Object[]) {
			Object[] tar = (Object[]) msg;
			if(tar.length == 0) {
				s.append("<--array is empty-->");
			} else {
				s.append("\n/^^" + "(array length:" + tar.length + ")^^\\\n");
				for (Object o : tar) {
					s.append(pre);
					s.append(toMsg(pre + " ", o));
					s.append("\n");
				}
				s.append("\\__" + "(array length:" + tar.length + ")__/\n");
			}
			str = s.toString();
		} else {
			str = pre + msg;
		}

		return str;
	}

	public static int d(String tag, String msg) {
		return LogUtils.d(tag, msg, false);
	}

	public static int d(String tag, String msg, boolean printStack) {
		if (!debugMode) {
			return -1;
		}
		// With printStack set, an empty or null msg is swapped for the marker, and the output goes
		// to Log.e with stack frames under tag + "-stack".
		if (printStack) {
			return printStack(tag, TextUtils.isEmpty(msg) ? "*****d:msg=null*****" : msg);
		}
		if(msg == null) {
			return printStack("*****d:msg=null*****");
		}

		return Log.d(tag, msg);
	}

	public static void printStackTrace(Throwable tr) {
		if(debugMode)
			tr.printStackTrace();
	}

	public static int e(String tag, String msg, Throwable tr) {
		if (!debugMode) {
			return -1;
		}
		if(msg == null) {
			return printStack("*****d:msg=null*****");
		}

		return Log.e(tag, msg, tr);
	}

	public static int i(String tag, String msg, int depth) {
		if (!debugMode) {
			return -1;
		}
		if(msg == null) {
			return printStack("*****i:msg=null*****");
		}

		return Log.i(tag, msg + " @" + getCallStackTraceStr(depth, !debugMode));
	}

	private static int v(String tag, String msg, int depth) {
		if (!debugMode) {
			return -1;
		}
		if(msg == null) {
			return printStack("*****v:msg=null*****");
		}

		return Log.v(tag, msg + " @" + getCallStackTraceStr(depth, !debugMode));
	}

	public static class LogThrowable extends Throwable {

		private LogThrowable() {

		}

		/**
		 * 将单个栈帧转化为 类名.方法名(文件:行号) 形式的字符串
		 * */
		private String getStackStr(StackTraceElement frame) {
			StringBuilder buf = new StringBuilder(80);
			String cls = frame.getClassName();

			int dotIndex = cls.lastIndexOf(".");
			String clsName;

			if (dotIndex > 0 && dotIndex + 1 < cls.length()) {
				clsName = cls.substring(dotIndex + 1);
			} else {
				clsName = cls;
			}
			buf.append(clsName);
			buf.append('.');
			buf.append(frame.getMethodName());

			if (frame.isNativeMethod()) {
				buf.append("(Native Method)");
			} else {
				String fName = frame.getFileName();
				if (fName == null) {
					buf.append("(Unknown Source)");
				} else {
					int lineNum = frame.getLineNumber();
					buf.append('(');
					buf.append(fName);
					if (lineNum >= 0) {
						buf.append(':');
						buf.append(lineNum);
					}
					buf.append(')');
				}
			}

			return buf.toString();
		}

		/**
		 * 返回指定start开始（0是当前代码处），count个元素数量的栈，并在末尾附上所取范围的说明。
		 * @param start 包含start位置的堆栈
		 * @param count 包含start，从start往后多少层
		 * @return start开始的count个栈串，每个一行
		 */
		public String getStackTraceStr(int start, int count) {
			StringBuffer sb = new StringBuffer();

			StackTraceElement[] stackTrace = getStackTrace();
			// Stops at the end of the trace or after count frames, each line prefixed with its
			// index, e.g. "\n3,B.run(B.java:42)".
			for (int i = start; i < stackTrace.length && i < start + count; i++) {
				StackTraceElement stackTraceElement = stackTrace[i];
				sb.append("\n" + i + "," + getStackStr(stackTraceElement));
			}
			// With 25 frames, start 1 and count 10 the footer reads "### stack at (1-10) of (0-24)
			// ###"; when nothing is cut off only the full range is given.
			if (stackTrace.length > start + count) {
				sb.append("\n### stack at (" + start + "-" + (start + count - 1) + ") of (0-" + (stackTrace.length - 1) + ") ###");
			} else {
				sb.append("\n### stack of (0-" + (stackTrace.length - 1) + ") ###");
			}

			return sb.toString();
		}
	}
}
