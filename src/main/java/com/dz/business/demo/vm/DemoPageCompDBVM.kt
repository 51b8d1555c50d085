/*
 * Demo view model that drives each basic operation of the book DAO from a button-style method.
 * Every method launches a coroutine in viewModelScope on the main dispatcher. It runs the DAO call
 * inside withContext on the IO dispatcher, then writes a status string to statusLive back on the
 * main thread. The update methods use the id test1, which insertData creates among its generated
 * ids.
 */
package com.dz.business.demo.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.repository.entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DemoPageCompDBVM : PageVM<RouteIntent>(){

    /**
     * Receives one message per finished operation. setValue runs only after the IO block returns,
     * so observers never see a status before the work ends.
     */
    val statusLive = CommLiveData<String>()


    fun insertData(){
        // If the view model is cleared before the IO block finishes, viewModelScope cancels the
        // coroutine and no status is posted.
        viewModelScope.launch(Dispatchers.Main){
            withContext(Dispatchers.IO){
                val start = System.currentTimeMillis()
                println("before $start")
                val list = mutableListOf<BookEntity>()
                // Builds 100 entities with ids test0 through test99 and writes them in one vararg
                // call, so the printed elapsed time covers the whole batch.
                for (i in 0 until 100){
                    list.add(
                        BookEntity("test${i}").apply {
                            book_name = "王家大院"
                            utime = System.currentTimeMillis()
                            author = "测试作者1"
                        }
                    )
                }
                RepositoryDaoProvider.bookDao().insertOrUpdateBooks(*list.toTypedArray())
                val end = System.currentTimeMillis()
                println("after ${end - start}")
            }
            statusLive.setValue("插入成功")
        }
    }

    fun queryData(){
        viewModelScope.launch(Dispatchers.Main){
            val bookEntities = withContext(Dispatchers.IO){
                RepositoryDaoProvider.bookDao().queryAll()
            }
            // queryAll's result is read with a safe call, so a null result shows as null instead
            // of a count.
            statusLive.setValue("查询成功${bookEntities?.size}")
        }
    }

    fun updatePart(){
        viewModelScope.launch(Dispatchers.Main){
            withContext(Dispatchers.IO){
                val item1 = BookEntity("test1").apply {
                    book_name = "萍踪侠影"
                    author = "测试作者"
                }
                // Sets only book_name and author, leaving utime at whatever BookEntity starts
                // with, unlike update, which stamps utime.
                RepositoryDaoProvider.bookDao().updateBooks(item1)
            }
            statusLive.setValue("更新成功$Unit")
        }
    }

    fun update(){
        viewModelScope.launch(Dispatchers.Main){
            withContext(Dispatchers.IO){
                val item1 = BookEntity("test1").apply {
                    book_name = "雪山飞狐"
                    author = ""
                    utime = System.currentTimeMillis()
                }
                RepositoryDaoProvider.bookDao().updateBooks(item1)
            }
            statusLive.setValue("更新成功$Unit")
        }
    }

    fun deleteData(){
        viewModelScope.launch(Dispatchers.Main){
            val result = withContext(Dispatchers.IO){
                // The result of deleteByBids for these two fixed bids is appended to the status
                // text as is.
                RepositoryDaoProvider.bookDao().deleteByBids("1664088776100", "1664088932870")
            }
            statusLive.setValue("删除成功$result")
        }
    }

    fun deleteAllData(){
        viewModelScope.launch(Dispatchers.Main){
            val result = withContext(Dispatchers.IO){
                RepositoryDaoProvider.bookDao().deleteAll()
            }
            statusLive.setValue("删除成功$result")
        }
    }
}
