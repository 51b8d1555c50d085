/*
 * Turns store-page column data (StoreColumn) into a flat list of RecyclerCell rows and attaches
 * tracking SourceNode records to the column items. buildColumnCells handles layout. It switches on
 * the column's type and then its template, and appends header, body, divider and closing rows to a
 * list the caller owns. The bind methods handle tracking. Each one fills a SourceNode from channel
 * and column context plus item fields and stores it on the item's sourceNode, and
 * bindColumnSources picks the right builder by column type. Nothing is kept in this object between
 * calls. All results are written into the passed-in list, items and StoreColumn fields such as
 * localImageStyle, channelId, channelName and hasBindData.
 */
package com.dz.business.store.vm

import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.base.utils.intOrZero
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.GroupTopBean
import com.dz.business.store.data.BookListBean
import com.dz.business.store.data.ReadingPositionBean
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.TransformerBean
import com.dz.business.store.data.BannerBean
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.BookGroupRankComp
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnConvertStyleComp
import com.dz.business.store.ui.component.ColumnFreeComp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.business.store.ui.component.ColumnHorizontalGridComp
import com.dz.business.store.ui.component.ColumnHorizontalStyle1Comp
import com.dz.business.store.ui.component.ColumnHorizontalStyle2Comp
import com.dz.business.store.ui.component.ColumnOverlapStyleComp
import com.dz.business.store.ui.component.ColumnRankComp
import com.dz.business.store.ui.component.ColumnReadingComp
import com.dz.business.store.ui.component.ColumnRecommendBookComp
import com.dz.business.store.ui.component.ColumnRecommendHorizontalGridBookComp
import com.dz.business.store.ui.component.GroupTopComp
import com.dz.business.store.ui.component.ImageHorizontalComp
import com.dz.business.store.ui.component.ImageHorizontalStyle2Comp
import com.dz.business.store.ui.component.ImageVerticalComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.ListDividerColumnComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.StoreTransformerComp
import com.dz.business.store.ui.component.staggered.ColumnRecommendPushBook4Comp
import com.dz.business.store.ui.component.staggered.StoreCompilationComp
import com.dz.business.store.ui.component.staggered.StoreHeaderClassifyComp
import com.dz.business.store.ui.component.staggered.StoreNormalComp
import com.dz.business.store.ui.component.staggered.StoreRankComp
import com.dz.business.store.ui.component.video.Video3nComp
import com.dz.business.store.ui.component.video.VideoBigCardComp
import com.dz.business.store.ui.component.video.VideoColumnTitleComp
import com.dz.business.store.ui.component.video.VideoWaterfallComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter

/**
 * Holds only a companion object, so every builder is called through the class name and needs no
 * instance.
 */
class StoreCellFactory {
    companion object {
        /**
         * Pixel value for 12 dp, computed once when the companion object is first initialised and
         * then reused as a constant.
         */
        val spaceSize = DimenUtils.dp2px(12)

        /**
         * Builds the header row that opens most grouped layouts in buildColumnCells. It copies the
         * column's id, type, template, titles, action and secondTitle into a GroupTopBean together
         * with the channel context. columnPos is converted to its decimal string, so 3 becomes
         * "3". positionType is a separate parameter, although every caller in this object passes
         * storeColumn.positionType.
         */
        fun groupTopCell(
            positionType: Int,
            channelId: String,
            channelPos: String,
            channelName: String,
            columnPos: Int,
            column: StoreColumn
        ): RecyclerCell<*> = RecyclerCell<Any>().apply {
            setCellViewClass(GroupTopComp::class.java)
            // GroupTopBean is built from positional arguments, and several of them are Strings. A
            // swapped order would still compile and would silently put values in the wrong fields.
            setData(
                GroupTopBean(
                    positionType,
                    channelId,
                    channelPos,
                    channelName,
                    columnPos.toString(),
                    column.id,
                    column.type,
                    column.template,
                    column.title,
                    column.subTitle,
                    column.action,
                    column.secondTitle
                )
            )
        }

        /**
         * Closing row added after the last row of a grouped layout (header, books and dividers).
         * It carries no data, only a view class.
         */
        fun roundBottomCell(): RecyclerCell<*> =
            RecyclerCell<Any>().apply {
                setCellViewClass(RoundBottomComp::class.java)
            }

        /**
         * Divider row with no data and its own view class, kept apart from the book divider below.
         */
        fun listDividerColumnCell(): RecyclerCell<*> =
            RecyclerCell<Any>().apply {
                setCellViewClass(ListDividerColumnComp::class.java)
            }


        /**
         * Divider with no data, placed between consecutive book rows. The builders here add it
         * only between rows and never after the last one, so n books in a list give n-1 dividers.
         */
        fun listDividerBookCell(): RecyclerCell<*> =
            RecyclerCell<Any>().apply {
                setCellViewClass(ListDividerBookComp::class.java)
            }

        /**
         * Gives each item of an "sj" column a SourceNode with origin "subnsc", the given channel
         * name and column position, and empty channel id and position. Any other column type, or a
         * null or empty item list, returns without touching the items. Each call replaces the
         * item's earlier node instead of merging with it. Column name and id fall back to empty
         * strings when they are null.
         */
        fun bindSubSourceNodes(
            mChannelName: String,
            mColumnPos: String,
            storeColumn: StoreColumn
        ) {
            val items = storeColumn.items
            if (!items.isNullOrEmpty() && storeColumn.type == "sj") {
                items.forEachIndexed { index, item ->
                    val node = SourceNode()
                    node.origin = "subnsc"
                    node.channelId = ""
                    node.channelPos = ""
                    node.channelName = mChannelName
                    node.columnId = storeColumn.id.orEmpty()
                    node.columnPos = mColumnPos
                    node.columnName = storeColumn.title.orEmpty()
                    node.contentId = item.id.orEmpty()
                    // Positions are zero-based list indices, so the first book is "0".
                    node.contentPos = index.toString()
                    node.contentName = item.title.orEmpty()
                    node.logId = item.bigDataDotInfoVo?.logId.orEmpty()
                    node.expId = item.bigDataDotInfoVo?.expId.orEmpty()
                    node.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
                    node.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
                    node.contentType = "book_detail"
                    item.sourceNode = node
                }
            }
        }

        /**
         * Builds the tracking node for one item of an "sj" column and stores it on
         * item.sourceNode, replacing any earlier node. A null column id or title becomes an empty
         * string. When bigDataDotInfoVo is absent, the four analytics ids are empty strings too.
         * index is written verbatim as contentPos; bindColumnSources passes the zero-based list
         * index.
         */
        fun bindSjItemNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            column: StoreColumn,
            index: Int,
            item: ColumnItem,
        ) {
            val node = SourceNode()
            node.origin = origin
            node.channelId = channelId
            node.channelPos = channelPos
            node.channelName = channelName
            node.columnPos = columnPos.toString()
            node.columnId = column.id.orEmpty()
            node.columnName = column.title.orEmpty()
            node.contentId = item.id.orEmpty()
            node.contentName = item.title.orEmpty()
            node.contentPos = index.toString()
            node.logId = item.bigDataDotInfoVo?.logId.orEmpty()
            node.expId = item.bigDataDotInfoVo?.expId.orEmpty()
            node.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
            node.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
            node.contentType = "book_detail"
            node.itemDataId = item.itemDataId
            // The cover tag is converted with intOrZero and looked up in
            // BookCoverComp.bookCoverMap. Only a found entry is attached, as a one-element list,
            // through setExtTags. When nothing is found, setExtTags is not called.
            BookCoverComp.bookCoverMap[item.bookCoverTag.intOrZero()]?.let { node.setExtTags(listOf(it)) }
            item.sourceNode = node
        }

        /**
         * Tracking node for a book nested inside a collection-style item. Three things differ from
         * bindSjItemNode. contentPos arrives as a ready string: bindSingleBookNode passes parent
         * and child index joined by a hyphen, e.g. "2-0". itemDataId is passed in separately; that
         * caller passes the parent item's value, not the nested book's. The column name gets a
         * collection suffix instead of being the plain title.
         */
        fun bindCollectionItemNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            column: StoreColumn,
            ccontentPos: String,
            item: ColumnItem,
            itemDataId: String?,
        ) {
            val node = SourceNode()
            node.origin = origin
            node.channelId = channelId
            node.channelPos = channelPos
            node.channelName = channelName
            node.columnPos = columnPos.toString()
            node.columnId = column.id.orEmpty()
            node.columnName = column.title + "-合集"
            node.contentId = item.id.orEmpty()
            node.contentName = item.title.orEmpty()
            node.contentPos = ccontentPos
            node.logId = item.bigDataDotInfoVo?.logId.orEmpty()
            node.expId = item.bigDataDotInfoVo?.expId.orEmpty()
            node.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
            node.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
            node.contentType = "book_detail"
            node.itemDataId = itemDataId
            BookCoverComp.bookCoverMap[item.bookCoverTag.intOrZero()]?.let { node.setExtTags(listOf(it)) }
            item.sourceNode = node
        }

        /**
         * Tracking node for banner and resourceLocation items (see bindColumnSources). It records
         * only channel and column context, the position and itemDataId. contentId, contentName and
         * the bigDataDotInfoVo ids are not set here. The content type is not fixed to book_detail;
         * it is derived from the item's action.
         */
        fun bindPushBookSource(
            cOrigin: String,
            cId: String,
            cPos: String,
            cPosInt: Int,
            cName: String,
            i: Int,
            storeColumn: StoreColumn,
            item: ColumnItem
        ) {
            val node = SourceNode()
            node.origin = cOrigin
            node.channelId = cId // 频道id
            node.channelPos = cPos // 频道位置
            node.channelName = cName // 频道名称
            node.columnPos = cPosInt.toString() // 当前栏目在频道下位置
            node.columnId = storeColumn.id.orEmpty() // 当前栏目id
            node.columnName = storeColumn.title.orEmpty() // 当前栏目名
            node.contentPos = i.toString() // 当前内容在栏目下位置
            // A null action is passed on as an empty string, and a null parse result is stored as
            // an empty string, so contentType is never null here.
            node.contentType = SchemeRouter.parseAction(item.action.orEmpty()).orEmpty() // 内容类型
            node.itemDataId = item.itemDataId

            BookCoverComp.bookCoverMap[item.bookCoverTag.intOrZero()]?.let { node.setExtTags(listOf(it)) }
            item.sourceNode = node
        }

        /**
         * Tracking node for a pushBookColumn or classify entry, where each entry acts as a
         * sub-column. The entry's id and title are folded into the column fields instead of the
         * content fields. contentId, contentName and the strategy ids are left unset.
         */
        fun bindClassifyItemNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            i: Int,
            column: StoreColumn,
            Items: ColumnItem,
        ) {
            val node = SourceNode()
            node.origin = origin
            node.channelId = channelId // 频道id
            node.channelPos = channelPos // 频道位置
            node.channelName = channelName // 频道名称
            node.columnPos = columnPos.toString() // 当前栏目在频道下位置
            // dotColumnId不存在时，col = 父栏目id+"-"+子id
            node.columnId = if (Items.dotColumnId.isNullOrEmpty()) column.id + "-" + Items.id else Items.dotColumnId.orEmpty()
            // The name is built the same way: parent title, hyphen, entry title. So column "Hot"
            // and entry "Romance" give "Hot-Romance".
            node.columnName = column.title + "-" + Items.title// 当前栏目名
            node.contentPos = i.toString() // 当前内容在栏目下位置
            node.contentType = SchemeRouter.parseAction(Items.action.orEmpty()).orEmpty() // 内容类型
            node.itemDataId = Items.itemDataId

            BookCoverComp.bookCoverMap[Items.bookCoverTag.intOrZero()]?.let { node.setExtTags(listOf(it)) }
            Items.sourceNode = node
        }

        /**
         * Tracking node for a book inside a sub-column of a collection or rank column. Column id
         * and name describe the sub-column (items), using the same rule as bindClassifyItemNode.
         * Content id, title and the bigDataDotInfoVo fields come from the nested book. itemDataId
         * is taken from the sub-column, so every book in one sub-column shares it.
         */
        fun bindNestedItemNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            column: StoreColumn,
            items: ColumnItem,
            index: Int,
            nestedItem: ColumnItem
        ) {
            val node = SourceNode()
            node.origin = origin
            node.channelId = channelId // 频道id
            node.channelPos = channelPos // 频道位置
            node.channelName = channelName // 频道名称
            node.columnPos = columnPos.toString() // 当前栏目在频道下位置
            // dotColumnId不存在时，col = 父栏目id+"-"+子id
            node.columnId = if (items.dotColumnId.isNullOrEmpty()) "${column.id}-${items.id}" else items.dotColumnId.orEmpty()
            node.columnName = column.title + "-" + items.title// 当前栏目名
            // contentPos is the book's index within its own sub-column and starts again at 0 for
            // each sub-column. Two books in different sub-columns can therefore both be "0"; they
            // are told apart by columnId.
            node.contentPos = index.toString()
            node.contentId = nestedItem.id.orEmpty()
            node.contentName = nestedItem.title.orEmpty()
            node.logId = nestedItem.bigDataDotInfoVo?.logId.orEmpty()
            node.expId = nestedItem.bigDataDotInfoVo?.expId.orEmpty()
            node.strategyId = nestedItem.bigDataDotInfoVo?.strategyId.orEmpty()
            node.strategyName = nestedItem.bigDataDotInfoVo?.strategyName.orEmpty()
            node.contentType = "book_detail"
            node.itemDataId = items.itemDataId

            BookCoverComp.bookCoverMap[nestedItem.bookCoverTag]?.let { node.setExtTags(listOf(it)) }
            nestedItem.sourceNode = node
        }

        /**
         * Tracking node for a single-book row of a newGuessYouLike column, plus nodes for any
         * books nested inside that row. The column name carries a single-book suffix unless the
         * item has nested items. In that case the suffix is replaced further down.
         */
        fun bindSingleBookNode(
            origin: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            column: StoreColumn,
            index: Int,
            item: ColumnItem
        ) {
            val node = SourceNode()
            node.origin = origin
            node.channelId = channelId // 频道id
            node.channelPos = channelPos // 频道位置
            node.channelName = channelName // 频道名称
            node.columnPos = columnPos.toString() // 当前栏目在频道下位置

            // Here the dotColumnId override is read from the column itself, whereas the classify
            // and nested builders read it from the item.
            if (column.dotColumnId.isNullOrEmpty()) {
                node.columnId = column.id.orEmpty() // 当前栏目id
            } else {
                node.columnId = column.dotColumnId.orEmpty()
            }
            node.columnName = column.title + "-单本书" // 当前栏目名
            node.contentId = item.id.orEmpty()
            node.contentName = item.title.orEmpty()
            node.contentPos = index.toString()
            node.logId = item.bigDataDotInfoVo?.logId.orEmpty()
            node.expId = item.bigDataDotInfoVo?.expId.orEmpty()
            node.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
            node.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
            node.contentType = "book_detail"
            node.itemDataId = item.itemDataId

            BookCoverComp.bookCoverMap[item.bookCoverTag.intOrZero()]?.let { node.setExtTags(listOf(it)) }
            item.sourceNode = node

            // An item with nested books is tracked as a collection. Its own column name is
            // switched to the collection suffix, and each nested book gets a node whose contentPos
            // joins the parent and child indices: index 2 and child 1 give "2-1". This step must
            // come after item.sourceNode is assigned above, because the rename goes through that
            // node. A null or empty nested list keeps the single-book name.
            item.items?.let {
                if (it.isNullOrEmpty()) return@let
                item.sourceNode?.columnName = column.title + "-合集"
                it.forEachIndexed { j, nestedItem ->
                    bindCollectionItemNode(
                        origin,
                        channelId,
                        channelPos,
                        columnPos,
                        channelName,
                        column,
                        "$index-$j",
                        nestedItem,
                        item.itemDataId
                    )
                }
            }
        }

        /**
         * Adds one BookStyleSingle1Comp row per item, with book dividers between them. Three items
         * give row, divider, row, divider, row. No header or closing row is added, and a null or
         * empty list adds nothing.
         */
        fun addSingleBookCells(
            storeColumn: StoreColumn,
            allCell: MutableList<RecyclerCell<*>>
        ) {
            val items = storeColumn.items
            if (items.isNullOrEmpty()) return
            items.forEachIndexed { i2, items2 ->
                allCell.add(RecyclerCell<Any>().apply {
                    setCellViewClass(BookStyleSingle1Comp::class.java)
                    setData(items2)
                })
                if (i2 != items.size - 1) allCell.add(listDividerBookCell())
            }
        }

        /**
         * Adds the rows for one column to allCell, choosing the layout by type and then by
         * template. Every branch except reading checks that items is non-empty before adding
         * anything. The size checks below return from the whole function, so a rejected column
         * adds no rows at all. An unknown type adds nothing. Unknown templates add nothing for
         * resourceLocation and collection, but fall back to a default layout for pushBookColumn,
         * sj and rank.
         */
        fun buildColumnCells(
            channelId: String,
            channelPos: String,
            channelName: String,
            columnPos: Int,
            storeColumn: StoreColumn,
            allCell: MutableList<RecyclerCell<*>>
        ) {
            when (storeColumn.type) {
                "resourceLocation" -> {// 图片资源位
                    val items = storeColumn.items
                    if (items.isNullOrEmpty()) return
                    // Set before the template switch, so it is recorded even when the template
                    // matches no branch and no row is added.
                    storeColumn.localImageStyle = storeColumn.template
                    // Templates 2, "3"/"4" and 5 each add a header followed by one image component
                    // that gets the whole column. Any other template adds no rows.
                    when (storeColumn.template) {
                        "2" -> {
                            allCell.add(
                                groupTopCell(
                                    storeColumn.positionType,
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos,
                                    storeColumn
                                )
                            )
                            allCell.add(RecyclerCell<Any>().apply {
                                setCellViewClass(ImageHorizontalComp::class.java)
                                setData(storeColumn)
                            })
                        }

                        "3", "4" -> {
                            allCell.add(
                                groupTopCell(
                                    storeColumn.positionType,
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos,
                                    storeColumn
                                )
                            )
                            allCell.add(RecyclerCell<Any>().apply {
                                setCellViewClass(ImageVerticalComp::class.java)
                                setData(storeColumn)
                            })
                        }

                        "5" -> {
                            allCell.add(
                                groupTopCell(
                                    storeColumn.positionType,
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos,
                                    storeColumn
                                )
                            )
                            allCell.add(RecyclerCell<Any>().apply {
                                setCellViewClass(ImageHorizontalStyle2Comp::class.java)
                                setData(storeColumn)
                            })
                        }
                    }
                }

                "collection" -> {
                    val items = storeColumn.items
                    if (items.isNullOrEmpty()) return
                    // Only templates 1 and 13 give a cell. For any other template the function
                    // returns and the column adds no rows. This type never adds a header or
                    // closing row.
                    val tmp = when (storeColumn.template) {
                        "1" -> RecyclerCell<Any>().apply {
                            setCellViewClass(ColumnOverlapStyleComp::class.java)
                            setData(storeColumn)
                        }

                        "13" -> RecyclerCell<Any>().apply {
                            setCellViewClass(StoreCompilationComp::class.java)
                            setData(storeColumn)
                        }

                        else -> {
                            return
                        }
                    }

                    allCell.add(tmp)
                }

                "newGuessYouLike" -> {
                    val items = storeColumn.items
                    if (items.isNullOrEmpty()) return
                    allCell.add(
                        groupTopCell(
                            storeColumn.positionType,
                            channelId,
                            channelPos,
                            channelName,
                            columnPos,
                            storeColumn
                        )
                    )
                    // Each entry becomes a group cell when it has nested items and a single-book
                    // row otherwise, so one column can mix both kinds. Dividers go between
                    // entries, and the closing row comes after the last one.
                    items.forEachIndexed { i2, items2 ->
                        allCell.add(
                            if (!items2.items.isNullOrEmpty()) RecyclerCell<Any>().apply {
                                setCellViewClass(ColumnGuessLikeGroupComp::class.java)
                                setData(items2)
                            } else RecyclerCell<Any>().apply {
                                setCellViewClass(BookStyleSingle1Comp::class.java)
                                setData(items2)
                            }
                        )

                        if (i2 != items.size - 1) allCell.add(listDividerBookCell())
                    }
                    allCell.add(roundBottomCell())
                }

                "pushBookColumn" -> {
                    // Each template has its own item-count rule. A failed rule returns from
                    // buildColumnCells before anything is added.
                    val cell = when (storeColumn.template) {
                        "pushBookColumn2" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            // take(4) keeps at most the first four items, and at least three are
                            // needed. Six items give a cell with four; two items give no cell.
                            val subItems = items.take(4)
                            if (subItems.size < 3) return
                            RecyclerCell<Any>().apply {
                                setCellViewClass(StoreHeaderClassifyComp::class.java)
                                setData(subItems)
                            }
                        }

                        "pushBookColumn3" -> {
                            // Only an emptiness check: the component gets the whole column with
                            // all of its items.
                            if (storeColumn.items.isNullOrEmpty()) return
                            RecyclerCell<Any>().apply {
                                setCellViewClass(ColumnRecommendHorizontalGridBookComp::class.java)
                                setData(storeColumn)
                            }
                        }

                        "pushBookColumn4" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            // Exactly two items are needed. One item, or three or more, leaves the
                            // column without a row.
                            if (items.size != 2) return
                            RecyclerCell<Any>().apply {
                                setCellViewClass(ColumnRecommendPushBook4Comp::class.java)
                                setData(storeColumn)
                            }
                        }

                        else -> {
                            val baseItems = storeColumn.items
                            if (baseItems.isNullOrEmpty()) return
                            // Default push layout: at most the first four items, and fewer than
                            // two drops the column. Seven items give four; one item gives nothing.
                            val subItems =
                                if (baseItems.size > 4) baseItems.subList(0, 4) else baseItems
                            if (subItems.size < 2) return
                            RecyclerCell<Any>().apply {
                                setCellViewClass(ColumnRecommendBookComp::class.java)
                                setData(TransformerBean(subItems))
                            }

                        }
                    }
                    // Reached only when the chosen template's checks passed, so exactly one cell
                    // is added for this column.
                    allCell.add(cell)
                }

                "classify" -> {
                    val baseItems = storeColumn.items
                    if (baseItems.isNullOrEmpty()) return

                    // Keeps at most five items and needs at least four. Four or five usable items
                    // give a row, three or fewer give none, and nine items are cut to five.
                    val items =
                        if (baseItems.size > 5) baseItems.subList(0, 5) else baseItems

                    if (items.size < 4) return

                    allCell.add(
                        RecyclerCell<Any>().apply {
                            setCellViewClass(StoreTransformerComp::class.java)
                            setData(TransformerBean(items))
                        }
                    )
                }

                "sj" -> {
                    // Book-list column. The template picks the layout, and unrecognised templates
                    // fall through to the three-row default at the end.
                    when (storeColumn.template) {
                        "1" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            // At most five books are used. Seven items give data of five: the
                            // first appears as a single row and the other four go to the grid.
                            // With a single item, the grid gets an empty list.
                            val data =
                                if (items.size > 5) items.subList(0, 5) else items
                            allCell.add(
                                groupTopCell(
                                    storeColumn.positionType,
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos,
                                    storeColumn
                                )
                            )
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(BookStyleSingle1Comp::class.java)
                                    setData(data[0])
                                }
                            )
                            // 首本单独展示，其余放入宫格
                            (data as MutableList<ColumnItem>).removeAt(0)
                            allCell.add(listDividerBookCell())
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(BookStyleGrid1X4Comp::class.java)
                                    setData(BookListBean(data, "sj"))
                                }
                            )
                            allCell.add(roundBottomCell())
                        }

                        "3" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            // Up to eight books are split into two grids of four. Six items give a
                            // first grid of four and a second of two; four or fewer give one grid
                            // and no divider.
                            val dataList =
                                if (items.size > 8) items.subList(0, 8) else items
                            val firstData = if (dataList.size > 4) dataList.subList(0, 4) else dataList
                            val secondData = if (dataList.size > 4) dataList.subList(4, dataList.size) else null
                            allCell.add(groupTopCell(storeColumn.positionType, channelId, channelPos, channelName, columnPos, storeColumn))
                            allCell.add(RecyclerCell<Any>().apply {
                                setCellViewClass(BookStyleGrid1X4Comp::class.java)
                                setData(BookListBean(firstData, "sj"))
                            })

                            // The divider and second grid are added only when a fifth book exists,
                            // so the closing row follows either one grid or two.
                            if (!secondData.isNullOrEmpty()){
                                allCell.add(listDividerBookCell())
                                allCell.add(RecyclerCell<Any>().apply {
                                    setCellViewClass(BookStyleGrid1X4Comp::class.java)
                                    setData(BookListBean(secondData, "sj"))
                                })
                            }

                            allCell.add(roundBottomCell())
                        }

                        "4" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                groupTopCell(
                                    storeColumn.positionType,
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos,
                                    storeColumn
                                )
                            )
                            // Unlike the default layout, every item gets its own row, with no cap
                            // on the count.
                            items.forEachIndexed { index, item ->
                                allCell.add(
                                    RecyclerCell<Any>().apply {
                                        setCellViewClass(BookStyleSingle1Comp::class.java)
                                        setData(item)
                                    }
                                )
                                if (index != items.size - 1) {
                                    allCell.add(listDividerBookCell())
                                }
                            }
                            allCell.add(roundBottomCell())
                        }
                        "5" -> {
                            // Templates 5 and 6 add a header and give the whole column to one
                            // horizontal component. Templates 7, 8, 16, 18, 20, 21, 22 and 23 add
                            // no header and no closing row.
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(groupTopCell(storeColumn.positionType, channelId, channelPos, channelName, columnPos, storeColumn))
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(ColumnHorizontalStyle1Comp::class.java)
                                    setData(storeColumn)
                                })
                        }

                        "6" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                groupTopCell(
                                    storeColumn.positionType,
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos,
                                    storeColumn
                                )
                            )
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(ColumnHorizontalStyle2Comp::class.java)
                                    setData(storeColumn)
                                })
                        }

                        "7" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(ColumnFreeComp::class.java)
                                    setData(storeColumn)
                                }
                            )
                        }

                        "8" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(ColumnConvertStyleComp::class.java)
                                    setData(storeColumn)
                                }
                            )
                        }

                        "16" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(StoreNormalComp::class.java)
                                    // toList gives the component a new list object holding the
                                    // same items, not storeColumn.items itself.
                                    setData(items.toList())
                                }
                            )
                        }

                        "18" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(ColumnHorizontalGridComp::class.java)
                                    setData(storeColumn)
                                }
                            )
                        }

                        "23" -> {// 瀑布流
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(VideoWaterfallComp::class.java)
                                    setData(items.toList())
                                }
                            )
                        }

                        "21", "22" -> {
                            // Templates 21 and 22 produce the same pair of rows: a title row, then
                            // a Video3nComp row. Both rows get the whole column.
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(VideoColumnTitleComp::class.java)
                                    setData(storeColumn)
                                }
                            )
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(Video3nComp::class.java)
                                    setData(storeColumn)
                                }
                            )
                        }

                        "20" -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(VideoColumnTitleComp::class.java)
                                    setData(storeColumn)
                                }
                            )
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(VideoBigCardComp::class.java)
                                    // hasBindData is cleared on the shared column every time this
                                    // cell is built, before setData hands the column over.
                                    storeColumn.hasBindData = false
                                    setData(storeColumn)
                                }
                            )
                        }

                        else -> {
                            val items = storeColumn.items
                            if (items.isNullOrEmpty()) return
                            // Default sj layout: at most three books, each as a single row with
                            // dividers between them. Five items give three rows and two dividers,
                            // then the closing row.
                            val data =
                                if (items.size > 3) items.subList(0, 3) else items
                            allCell.add(
                                groupTopCell(
                                    storeColumn.positionType,
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos,
                                    storeColumn
                                )
                            )
                            data.forEachIndexed { index, columnItem ->
                                allCell.add(
                                    RecyclerCell<Any>().apply {
                                        setCellViewClass(BookStyleSingle1Comp::class.java)
                                        setData(columnItem)
                                    }
                                )
                                if (index != data.size - 1) {
                                    allCell.add(listDividerBookCell())
                                }
                            }
                            allCell.add(roundBottomCell())
                        }
                    }
                }

                "reading" -> {
                    // No emptiness check, so a reading column always adds exactly one row. Its
                    // bean carries only channel and column identifiers, not the items.
                    allCell.add(
                        RecyclerCell<Any>().apply {
                            setCellViewClass(ColumnReadingComp::class.java)
                            setData(
                                ReadingPositionBean(
                                    channelId,
                                    channelPos,
                                    channelName,
                                    columnPos.toString(),
                                    storeColumn.id,
                                    storeColumn.title,
                                    storeColumn.dotColumnId
                                )
                            )
                        }
                    )
                }

                "banner" -> {
                    val items = storeColumn.items
                    if (items.isNullOrEmpty()) return
                    allCell.add(
                        RecyclerCell<Any>().apply {
                            setCellViewClass(BannerComp::class.java)
                            // All items go into one banner row; no header, divider or closing row
                            // is added.
                            setData(BannerBean(items))
                        }
                    )
                }

                "rank" -> {
                    when (storeColumn.template) {
                        "rank2" -> {
                            if (storeColumn.items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(ColumnRankComp::class.java)
                                    // Channel id and name are written onto the column itself, so
                                    // the component reads them from its data. Branch 15 does not
                                    // set them.
                                    storeColumn.channelId = channelId
                                    storeColumn.channelName = channelName
                                    setData(storeColumn)
                                }
                            )
                        }

                        "15" -> {
                            if (storeColumn.items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(StoreRankComp::class.java)
                                    // As with the big video card, the flag is cleared on the
                                    // column each time the cell is built.
                                    storeColumn.hasBindData = false
                                    setData(storeColumn)
                                }
                            )
                        }

                        else -> {
                            // Default rank layout, and the only rank layout followed by a closing
                            // row.
                            if (storeColumn.items.isNullOrEmpty()) return
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(BookGroupRankComp::class.java)
                                    storeColumn.channelId = channelId
                                    storeColumn.channelName = channelName
                                    setData(storeColumn)
                                }
                            )
                            allCell.add(roundBottomCell())
                        }
                    }
                }
            }
        }

        /**
         * Tracking counterpart of buildColumnCells. After an emptiness check, it picks a node
         * builder by column type and gives every item a node, and for some types the nested items
         * as well. Types not listed here get no nodes. cOrigin is passed through unchanged as each
         * node's origin. categoryColumnSize is only used for newGuessYouLike.
         */
        fun bindColumnSources(
            cOrigin: String,
            cId: String,
            cPos: String,
            cPosInt: Int,
            cName: String,
            storeColumn: StoreColumn,
            categoryColumnSize: Int? = null
        ) {
            val items = storeColumn.items
            if (items.isNullOrEmpty()) return
            when (storeColumn.type) {
                "newGuessYouLike" -> {
                    // 传入起始位置时，内容位置从该位置开始累加
                    var i = categoryColumnSize?.minus(1)
                    // i starts one below categoryColumnSize and is incremented before use. So
                    // categoryColumnSize 3 with three items gives positions 3, 4 and 5. Without
                    // it, i stays null and the zero-based index is used.
                    items.forEachIndexed { index, items1 ->
                        i = i?.plus(1)
                        bindSingleBookNode(
                            cOrigin,
                            cId,
                            cPos,
                            cPosInt,
                            cName,
                            storeColumn,
                            i ?: index,
                            items1
                        )
                    }
                }

                "collection", "rank" -> {
                    // Each entry is treated as a sub-column. Its node has no content id or
                    // position, only column fields built as in bindClassifyItemNode. Each nested
                    // book gets its own node through bindNestedItemNode, and an entry whose items
                    // is null gets only its own node.
                    items.forEach { item ->
                        val node = SourceNode()
                        node.origin = cOrigin
                        node.channelId = cId
                        node.channelPos = cPos
                        node.channelName = cName
                        node.columnPos = cPosInt.toString()
                        node.columnId = if (item.dotColumnId.isNullOrEmpty()) storeColumn.id + "-" + item.id else item.dotColumnId.orEmpty()
                        node.columnName = storeColumn.title + "-" + item.title
                        node.itemDataId = item.itemDataId
                        // The nested builder does not read this node, so the entry's node and its
                        // books' nodes do not depend on each other's order.
                        item.sourceNode = node
                        item.items?.forEachIndexed { index, nestedItem ->
                            bindNestedItemNode(cOrigin, cId, cPos, cPosInt, cName, storeColumn, item, index, nestedItem)
                        }
                    }
                }

                "pushBookColumn", "classify" -> {
                    // Entries are indexed from 0 in list order, and every entry gets a node, not
                    // just the four or five that buildColumnCells displays.
                    items.forEachIndexed { index, item ->
                        bindClassifyItemNode(
                            cOrigin,
                            cId,
                            cPos,
                            cPosInt,
                            cName,
                            index,
                            storeColumn,
                            item
                        )
                    }
                }

                "sj" -> {
                    items.forEachIndexed { index, item ->
                        bindSjItemNode(cOrigin, cId, cPos, cPosInt, cName, storeColumn, index, item)
                    }
                }

                "banner", "resourceLocation" -> {
                    // Banner and image-slot items get the action-derived content type from
                    // bindPushBookSource instead of a fixed book_detail.
                    items.forEachIndexed { i, items2 ->
                        bindPushBookSource(cOrigin, cId, cPos, cPosInt, cName, i, storeColumn, items2)
                    }
                }
            }
        }

        /**
         * Like bindSubSourceNodes, but channel and column context come from an existing node. For
         * an "sj" column, each item gets a new node with origin "nsc" and that node's channel and
         * column fields. A null node leaves all those context fields as empty strings. The node
         * passed in is only read, never changed. Other column types, and empty lists, return
         * without touching the items.
         */
        fun bindSourceNodes(
            node: SourceNode?,
            storeColumn: StoreColumn
        ) {
            val items = storeColumn.items
            if (items.isNullOrEmpty()) return
            if (storeColumn.type != "sj") return
            items.forEachIndexed { index, item ->
                val node2 = SourceNode()
                node2.origin = "nsc"
                node2.channelId = node?.channelId.orEmpty()
                node2.channelPos = node?.channelPos.orEmpty()
                node2.channelName = node?.channelName.orEmpty()
                node2.columnId = node?.columnId.orEmpty()
                node2.columnPos = node?.columnPos.orEmpty()
                node2.columnName = node?.columnName.orEmpty()
                node2.contentId = item.id.orEmpty()
                // Positions start at 0 on every call, whatever position the column's items hold
                // elsewhere.
                node2.contentPos = index.toString()
                node2.contentName = item.title.orEmpty()
                node2.logId = item.bigDataDotInfoVo?.logId.orEmpty()
                node2.expId = item.bigDataDotInfoVo?.expId.orEmpty()
                node2.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
                node2.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()
                node2.contentType = "book_detail"
                item.sourceNode = node2
            }
        }
    }
}
