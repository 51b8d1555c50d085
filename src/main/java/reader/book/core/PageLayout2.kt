/*
 * Lays out a document's characters into lines and pages, and draws one page onto a Canvas.
 * buildPages creates a PagedDocument, lets a plugin load it, then calls paginate. paginate
 * measures each char with its style's Paint and fills XoLine objects up to the usable width. It
 * justifies each finished line and stacks the lines into Page2 objects by height. drawPage later
 * walks one page's lines from a given y downward, drawing the text, the highlighted paragraph and
 * optional debug boxes; the shared Paint objects in the companion have their colors set before
 * each use.
 */
package reader.book.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import reader.xo.base.PageType
import reader.xo.base.ReaderCallback
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.config.ReaderConfigs
import reader.xo.plugin.PluginFactory

abstract class PageLayout2 {
	companion object {
		/**
		 * These four colors are used only by the debug outlines drawn when ReaderConfigs debug
		 * flags are on.
		 */
		val colorBlue = Color.parseColor("#0000FF")
		val colorCadetBlue = Color.parseColor("#5F9EA0")
		val colorViolet = Color.parseColor("#8A2BE2")
		val colorCoral = Color.parseColor("#FF7F50")

		val strokePaint = Paint().apply {
			color = colorBlue
			style = Paint.Style.STROKE
			strokeWidth = 2f
		}
		val fillPaint = Paint().apply {
			color = colorCadetBlue
			style = Paint.Style.FILL
		}
		/**
		 * Its color is set from the color style just before each paragraph highlight rectangle is
		 * drawn.
		 */
		val highlightPaint = Paint().apply {
			style = Paint.Style.FILL
		}

		fun drawPage(
			canvas: Canvas,
			page: Page2,
			viewWidth: Int,
			viewHeight: Int,
			curY: Float,
		) {
			// disY is the top of the next line; page.spacing holds the first line's topSpace,
			// which paginate moved off the line, so it is added back here.
			var disY = curY
			val style = ReaderConfigs.colorStyle

			disY += page.spacing

			// 遍历行，自上而下处理
			for (xoLine in page.lines) {
				// 超出边界了
				if (disY > viewHeight)
					// Once a line's top passes viewHeight, that line and all later lines are
					// skipped.
					break

				// 如果不存在 Paragraph 则跳过
				xoLine.paragraph ?: continue

				val paragraph = xoLine.paragraph!!
				// lineTop skips the line's top spacing; lineBottom is the bottom of the glyph
				// area, and glyph baselines sit at lineBottom minus descent, e.g. lineBottom 100
				// and descent 8 give baseline 92.
				val lineTop = disY + xoLine.topSpace
				val lineBottom = lineTop + xoLine.contentHeight
				// 段落默认样式
				val pStyle = page.parent.styleForTag(paragraph.styleTag)
				// 处理粘贴到View的Canvas上显示
				for (xoChar in xoLine.chars) {
					// 单独设置了样式
					val curPStyle = xoChar.styleTag?.let { tag -> page.parent.styleForTag(tag) } ?: pStyle
					// Inside this loop `style` names the char's text style and hides the color
					// style from above, which the highlight step uses again.
					val style = curPStyle
					// Char types 1, 2 and 3 are never drawn; paginate gives types 2 and 3 zero
					// width, while type 1 keeps its measured width and so leaves a gap.
					when (xoChar.charType) {
						// 类型 1、2、3 不绘制
						3, 1, 2 -> continue
						else -> {
							// 绘制文字
							val charArray = xoChar.charArray
							canvas.drawText(
								charArray,
								0,
								charArray.size,
								xoChar.x,
								lineBottom - xoChar.descent,
								style.paint,
							)
							// 绘制文字外框
							if (ReaderConfigs.debugChar) {
								strokePaint.color = colorCoral
								// The box spans the char's ascent-to-descent height and ends at
								// lineBottom.
								canvas.drawRect(
									xoChar.x,
									lineBottom - (xoChar.descent - xoChar.ascent),
									xoChar.x + xoChar.width,
									lineBottom,
									strokePaint,
								)
							}
						}
					}
				}

				// 当前段落高亮
				page.parent.textSection?.let { section ->
					if (paragraph.pIndex == section.paragraphIndex && xoLine.chars.isNotEmpty()) {
						// The highlight runs from the first char's x to the last char's right edge
						// and covers only the content height; it is painted after the text, so the
						// color's alpha decides whether the glyphs stay visible.
						highlightPaint.color = style.highLightColor
						val firstChar = xoLine.chars.first()
						val lastChar = xoLine.chars.last()
						canvas.drawRect(
							firstChar.x,
							lineTop,
							lastChar.x + lastChar.width,
							lineBottom,
							highlightPaint,
						)
					}
				}

				// 绘制行外框
				if (ReaderConfigs.debugLine) {
					// Debug bands fill the padded width: one color for topSpace above lineTop,
					// another for bottomSpace below lineBottom.
					val left = ReaderConfigs.paddingLeft.toFloat()
					val right = (viewWidth - ReaderConfigs.paddingRight).toFloat()
					fillPaint.color = colorCadetBlue
					// 绘制头部占位空间
					canvas.drawRect(
						left,
						lineTop - xoLine.topSpace,
						right,
						lineTop,
						fillPaint,
					)
					fillPaint.color = colorViolet
					// 绘制底部占位空间
					canvas.drawRect(
						left,
						lineBottom,
						right,
						lineBottom + xoLine.bottomSpace,
						fillPaint,
					)
				}
				// Moves down by topSpace + contentHeight + bottomSpace.
				disY += xoLine.totalHeight
			}

			// debug 页面范围
			if (ReaderConfigs.debugPage) {
				strokePaint.color = colorBlue
				// The outline's height is page.paddingBottom, which paginate sets to the stacked
				// height of the page's lines, or to the full page height when there is only one
				// page.
				canvas.drawRect(
					ReaderConfigs.paddingLeft.toFloat(),
					curY + page.spacing,
					(viewWidth - ReaderConfigs.paddingRight).toFloat(),
					curY + page.spacing + page.paddingBottom,
					strokePaint,
				)
			}
		}

		/**
		 * 构造分页
		 */
		fun paginate(
			doc: PagedDocument,
			callback: ReaderCallback? = null,
		) {
			val pageStore = doc.pageStore
			// With banPartLayout set, the earlier content pages are kept so the front ones can be
			// reused below; otherwise they are dropped.
			if (pageStore.banPartLayout.not()) {
				doc.contentPages.clear()
			}
			doc.pageList.clear()

			// Styles must be applied before measuring, because widths and font metrics come from
			// the style paints.
			PagedDocument.applyStyle(doc)

			val file = doc.file
			when (val content = file.content) {
				is XoContent.LoadingContent -> {
					doc.resetPages(0, PageType.LOADING)
					return
				}

				is XoContent.ExtContent -> {
					doc.resetPages(content.type, PageType.EXT_CONTENT)
					return
				}

				else -> {}
			}

			// Collects every finished line in document order, before the lines are split into
			// pages.
			val extratL = ArrayList<XoLine>()
			// 页面高度
			val pageHeight = doc.measureHeight

			// 所有段落基础内容
			val listP = doc.paragraphList
			for (pIndex in listP.indices) {
				val paragraph = listP[pIndex]
				if (paragraph.isEmpty) {
					continue
				}

				// 行信息 及与Char对应关系
				// 查看段落样式集
				val pStyle = doc.styleForTag(paragraph.styleTag)

				// 段落首行
				var line = XoLine(paragraph, 0)

				// A paragraph covers chars from startCharIndex up to, but not including,
				// startCharIndex + charSize; indexes outside doc.chars are skipped.
				var i = paragraph.startCharIndex
				val endIndex = paragraph.startCharIndex + paragraph.charSize
				while (i < endIndex) {
					// 段落对应文字
					var char: XoChar? = if (i in doc.chars.indices) doc.chars[i] else null
					if (char == null) {
						i++
						continue
					}

					// 当前文字设置样式
					val curPStyle = char.styleTag?.let { tag -> doc.styleForTag(tag) } ?: pStyle
					// 类型 2、3 不占宽度
					when (char.charType) {
						2, 3 -> {
							char.apply {
								width = 0f
								space = 0f
							}
						}

						else -> {
							char.apply {
								// A char is measured with its own style's paint when it has a
								// styleTag, or else with the paragraph style's paint.
								width = curPStyle.paint.measureText(charArray, 0, charArray.size)
								space = curPStyle.charSpacing
							}
						}
					}
					// 计算文字的行顶部、行底部
					val fontMetrics = curPStyle.paint.fontMetrics
					char.apply {
						ascent = fontMetrics.ascent
						descent = fontMetrics.descent
					}

					// 如果撑不开，超出一行，那么
					var tempLine: ArrayList<XoChar>? = null
					// 超出可用行宽
					if (line.contentWidth + line.leftSpace + 0f + char.width > doc.measureWidth - doc.paddingLeft - doc.paddingRight) {
						// 如果因为带有断行符号导致折行
						// 先把原先对应的取出来
						tempLine = ArrayList<XoChar>()
						// 如果不是带断行符号
						if (char.breakLine.not()) {
							// 倒序查找有没有标段开头部分
							if (line.chars.isNotEmpty()) {
								// This runs when adding the char would pass the usable width
								// (measureWidth minus both paddings, counting leftSpace) and the
								// char is not itself a break point. The line is then scanned
								// backward for its last breakLine char, and that char and
								// everything after it move to the next line. Example: for chars
								// [a,b,-,c,d] with the break at index 2, "-", "c" and "d" are
								// moved. A break at index 0 moves nothing.
								var firstBreakIndex = -1
								for (fIndex in line.chars.lastIndex downTo 0) {
									if (line.chars[fIndex].breakLine) {
										firstBreakIndex = fIndex
										break
									}
								}
								// 说明有面条部分，拖过去
								if (firstBreakIndex > 0 && firstBreakIndex <= line.chars.lastIndex) {
									// Removing from the end downward keeps the lower indexes
									// valid, and contentWidth drops by each removed char's width
									// plus space.
									for (fIndex in line.chars.lastIndex downTo firstBreakIndex) {
										tempLine.add(line.chars[fIndex])
										if (fIndex >= line.chars.size || fIndex < 0) {
											continue
										}
										val removedChar = line.chars.removeAt(fIndex)
										line.contentWidth -= (removedChar.width + removedChar.space)
									}
								}
							}
							// The chars were collected from the end, so reversing them restores
							// reading order.
							tempLine.reverse()
						}
						// 害，塑形咯，爷有行了
						line.justify(
							pStyle,
							doc.measureWidth - doc.paddingLeft - doc.paddingRight,
							doc.paddingLeft,
							doc.file.enableJustify
						)
						// The full line is justified against the paragraph style and stored, and
						// the current char starts a fresh line.
						extratL.add(line)

						// 新的行
						line = XoLine(paragraph, 0)
					}

					// 判断是否段首、段末
					if (i == paragraph.startCharIndex) {
						line.isFirstLineInParagraph = true
					}

					// A line is flagged last when it takes the paragraph's final char index, which
					// makes it the line finished below.
					if (i == paragraph.startCharIndex + paragraph.charSize - 1) {
						line.isLastLineInParagraph = true
					}

					// 行上下间距
					line.topSpace = curPStyle.lineSpacing / 2f
					// The spacing is recomputed for every char added, so the last char's style
					// decides it. Example: lineSpacing 20 and paragraphSpacing 30 give a first
					// line topSpace of 10 + 15 = 25.
					if (line.isFirstLineInParagraph) {
						line.topSpace += curPStyle.paragraphSpacing / 2f
					}
					line.bottomSpace = curPStyle.lineSpacing / 2f
					if (line.isLastLineInParagraph) {
						line.bottomSpace += curPStyle.paragraphSpacing / 2f
					}
					line.leftSpace = 0f
					// 段首添加左边宽度
					if (line.isFirstLineInParagraph) {
						// Only the paragraph's first line is indented.
						line.leftSpace = curPStyle.indent
					}
					// 如果撑行宽度有偶尔面条部分
					tempLine?.forEach { t ->
						line.chars.add(t)
						// The moved chars go in ahead of the current char, and their widths and
						// heights are counted again.
						line.contentWidth += (t.width + t.space)
						line.contentHeight = Math.max(t.descent - t.ascent, line.contentHeight)
					}
					// 定要塞回去，原因上面
					line.chars.add(char)
					line.contentWidth += (char.width + char.space)
					line.contentHeight = Math.max(char.descent - char.ascent, line.contentHeight)

					// 段落最后一行
					if (line.isLastLineInParagraph) {
						// The last line is justified too, and justify leaves last lines
						// unstretched.
						line.justify(
							pStyle,
							doc.measureWidth - doc.paddingLeft - doc.paddingRight,
							doc.paddingLeft,
							doc.file.enableJustify
						)
						extratL.add(line)
					}
					i++
				}
			}

			// 已布局页数
			var pageIndex = 0

			var pages = ArrayList<Page2>()
			// In partial layout, pages whose contentIndex is below banLayoutIndex are kept as they
			// are. ignoreLine counts their lines so that those lines can be dropped from the new
			// list.
			if (pageStore.banPartLayout) {
				var ignoreLine = 0
				for (page in doc.contentPages) {
					if (page.contentIndex >= pageStore.banLayoutIndex) {
						// 已经不在生效前面页面了
						break
					}
					// 前面几个有效的直接保留
					pageIndex++
					// 底部填充
					val diffHeight = pageStore.viewDiffHeight
					var totalLicHeight = 0f
					for (line in page.lines) {
						ignoreLine++
						totalLicHeight += line.topSpace + line.bottomSpace
					}
					if (totalLicHeight > diffHeight) {
						// 填充比例
						val enlargeRatio = (diffHeight + totalLicHeight) / totalLicHeight
						for (line in page.lines) {
							line.topSpace *= enlargeRatio
							line.bottomSpace *= enlargeRatio
						}
						page.paddingBottom *= enlargeRatio
					}
					page.parent = doc
					pages.add(page)
				}
				// Removes the lines already held by the kept pages.
				extratL.subList(0, ignoreLine).clear()
			}

			var disY = 0f

			var currentPage = Page2(doc, PageType.CONTENT).apply {
				// 已经布局页数就是 页下标
				contentIndex = pageIndex
			}

			// The fit test leaves out the line's bottomSpace. Example: disY 950, topSpace 10,
			// content 30, bottomSpace 10 and height 1000 give 950 + 50 - 10 = 990, so the line
			// fits.
			for (line in extratL) {
				// 当前行最终用到了多少行高
				val curHeight = disY + line.totalHeight - line.bottomSpace
				// 表示塞不下了，需要换一页
				if (curHeight > doc.measureHeight) {
					// 记录当前页内容高度
					currentPage.paddingBottom = disY
					// paddingBottom stores the height filled, which drawPage uses for the page
					// outline.
					pages.add(currentPage)
					currentPage = Page2(doc, PageType.CONTENT).apply {
						contentIndex = ++pageIndex
					}
					disY = 0f
				}
				if (currentPage.lines.isEmpty()) {
					// A page's first line moves its topSpace into page.spacing, so no gap is lost,
					// and drawPage adds it back.
					currentPage.spacing = line.topSpace
					line.topSpace = 0f
				}
				currentPage.lines.add(line)
				disY += line.totalHeight
			}
			// 有内容再添加
			if (currentPage.hasContent()) {
				// 填充底部
				currentPage.paddingBottom = disY
				pages.add(currentPage)
			}

			// maxPageLimit keeps only the first limit pages.
			doc.file.maxPageLimit?.let { limit ->
				if (limit.toInt() < pages.size) {
					pages = ArrayList(pages.subList(0, limit.toInt()))
				}
			}

			doc.contentPages.clear()
			doc.contentPages.addAll(pages)

			if (pages.isNotEmpty()) {
				if (pages.size == 1) {
					// A lone page gets the full page height as paddingBottom instead of its filled
					// height.
					pages.first().paddingBottom = pageHeight.toFloat()
				}
				(doc.currentBlock)?.let { hl -> pages.last().block = hl }
				// 加入前置、后置默认页
				val totalPageSize = pages.size
				// For each content page index, the callback may supply an extra page before or
				// after it; rebuildPageList then merges them with the content pages.
				for (i in 0 until pages.size) {
					callback?.createExtBeforePage(doc.file, i, totalPageSize, pageHeight)?.let { block ->
						doc.addPage(i, block, PageType.EXT_BEFORE_PAGE, false)
					}
					callback?.createExtAfterPage(
						doc.file,
						i,
						totalPageSize,
						pageHeight,
					)?.let { block ->
						doc.addPage(i, block, PageType.EXT_AFTER_PAGE, false)
					}
				}
				// 整合所有页面
				doc.rebuildPageList()
			} else {
				// 没有内容页
				doc.resetPages(0, PageType.EMPTY)
			}
		}

		/**
		 * The plugin must load content into the document before paginate reads its paragraphs and
		 * chars.
		 */
		fun buildPages(xoFile: XoFile, callback: ReaderCallback? = null): PagedDocument {
			val doc = PagedDocument(xoFile)
			PluginFactory.createPlugin(doc.file)?.load(doc, callback)
			paginate(doc, callback)
			return doc
		}
	}
}
