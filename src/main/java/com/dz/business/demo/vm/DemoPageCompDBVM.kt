package com.dz.business.demo.vm

import androidx.lifecycle.EP_2
import androidx.lifecycle.viewModelScope
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import database.DatabaseProvider
import entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DemoPageCompDBVM : PageVM<RouteIntent>(){

    val statusLive = EP_2<String>()


    fun insertData(){
        viewModelScope.launch(Dispatchers.Main){
            withContext(Dispatchers.IO){
                val start = System.currentTimeMillis()
                println("before $start")
                val list = mutableListOf<BookEntity>()
                // Ids run "test0" to "test99", so row "test1" targeted by updatePart and update
                // exists after this.
                for (i in 0 until 100){
                    list.add(
                        BookEntity("test${i}").apply {
                            setBookName("王家大院")
                            setUpdateTime(System.currentTimeMillis())
                            setAuthor("测试作者1")
                        }
                    )
                }
                // Spread passes the whole list to a single insert call.
                DatabaseProvider.bookDao().insert(*list.toTypedArray())
                val end = System.currentTimeMillis()
                println("after ${end - start}")
            }
            // Runs on Main only after the IO block finishes, so the status is set once all 100
            // rows are inserted; if insert throws, it is never set.
            statusLive.setValue("插入成功")
        }
    }

    fun queryData(){
        viewModelScope.launch(Dispatchers.Main){
            val bookEntities = withContext(Dispatchers.IO){
                DatabaseProvider.bookDao().queryAll()
            }
            // Safe call, so a null result from queryAll shows as "null" in the message instead of
            // throwing.
            statusLive.setValue("查询成功${bookEntities?.size}")
        }
    }

    fun updatePart(){
        viewModelScope.launch(Dispatchers.Main){
            withContext(Dispatchers.IO){
                // Unlike update, no update time is set here.
                val item1 = BookEntity("test1").apply {
                    setBookName("萍踪侠影")
                    setAuthor("测试作者")
                }
                DatabaseProvider.bookDao().update(item1)
            }
            // Interpolating Unit appends "kotlin.Unit".
            statusLive.setValue("更新成功$Unit")
        }
    }

    fun update(){
        viewModelScope.launch(Dispatchers.Main){
            withContext(Dispatchers.IO){
                val item1 = BookEntity("test1").apply {
                    setBookName("雪山飞狐")
                    setAuthor("")
                    setUpdateTime(System.currentTimeMillis())
                }
                DatabaseProvider.bookDao().update(item1)
            }
            statusLive.setValue("更新成功$Unit")
        }
    }

    fun deleteData(){
        viewModelScope.launch(Dispatchers.Main){
            val result = withContext(Dispatchers.IO){
                DatabaseProvider.bookDao().deleteByBookIds("1664088776100", "1664088932870")
            }
            statusLive.setValue("删除成功$result")
        }
    }

    fun deleteAllData(){
        viewModelScope.launch(Dispatchers.Main){
            val result = withContext(Dispatchers.IO){
                DatabaseProvider.bookDao().deleteAll()
            }
            statusLive.setValue("删除成功$result")
        }
    }
}
