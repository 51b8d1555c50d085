/*
 * Shared logic behind both component base classes, written as static helpers that take the
 * component as a parameter. It runs the fixed init order and creates the binding by reflection
 * from the subclass's generic superclass. It also finds the owning page id or Fragment by walking
 * up the view parents and reading view tags. The Fragment lookup writes tags as it goes: a cached
 * Fragment on the component, or a none marker on the component and its parent, which later walks
 * read to stop early.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.R
import java.lang.reflect.ParameterizedType

/**
 * UIComponent辅助工具
 */

object UIComponentHelper {

    /**
     * 是否在Fragment中
     */
    fun <VB: ViewDataBinding, M> isInFragment(component: UIComponent<VB, M>):Boolean {
        // Requires the component to be a View. The result is true only when this view or an
        // ancestor carries the page id tag with a non-empty string.
        return component is View && getPageId(component, component.asViewGroup()).isNotEmpty()
    }


    /**
     * 向上查找视图所在页面的id，找不到时返回空字符串
     */
    fun <VB: ViewDataBinding, M> getPageId(component: UIComponent<VB, M>, view:View):String {
        // Checks this view first, then recurses through each parent that is a View. For example,
        // with component C inside P inside R and the tag only on R, three calls return R's tag
        // string; with no tag anywhere, the walk ends at the root with the empty string.
        val tag = view.getTag(R.id.common_fragment_id)
        if(tag != null){
            return tag.toString()
        }
        return if (view.parent!=null && view.parent is View) {
            getPageId(component, view.parent as View)
        }else{
            ""
        }
    }


    /**
     * 初始化组件
     * @context 上下文环境
     * @attrs 属性集合
     * @defStyleAttr 样式的默认值
     */
    fun<VB: ViewDataBinding,M> initComponent(
        component: UIComponent<VB, M>, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The order matters because loadView assigns the lateinit mViewBinding, so the hooks that
        // may touch it come after. This runs from the base class init block, so subclass
        // properties with initializers are not yet assigned when these hooks run.
        component.initAttrs(context, attrs, defStyleAttr)
        component.loadView()
        component.initData()
        component.initView()
        component.initListener()
    }


    /**
     * 通过父类的泛型声明，动态反射生成ViewBinding
     * @component 当前Component组件
     */
    fun<VB: ViewDataBinding,M> inflateBinding(component: UIComponent<VB, M>):VB {
        //通过父类的泛型声明，动态反射获取ViewBinding类型
        val type = ((component.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
        // The runtime class's direct superclass must be parameterized with the binding class as
        // its first type argument, e.g. class X : UIConstraintComponent<XBinding, Foo>. A class
        // one level further down, or a type variable in that position, fails these casts.
        val clazz = type as Class<*>
        //动态反射生成 ViewBinding
        val root = component.asViewGroup()
        val inflater = LayoutInflater.from(root.context)
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with a null
        // receiver. Passing attachToParent true adds the binding's root as a child of the
        // component itself.
        val inflate = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        val viewBinding = inflate.invoke(null, inflater, root, true) as VB
        return viewBinding
    }


    /**
     * 加载视图容器
     *@component 当前Component组件
     */
    fun <VB: ViewDataBinding,M> loadViewBinding(component: UIComponent<VB, M>){
        component.mViewBinding = inflateBinding(component)
    }


    /**
     * 获取最近的Fragment
     */
    fun <VB: ViewDataBinding,M> getContainerFragment(component: UIComponent<VB, M>):Fragment? {
        var fragment:Fragment? = null
        val view = component as View
        LogUtil.log("isInFragment"," getContainerFragment: view = $view  start")
        if (component is View) {
            fragment = findContainerFragment(component, view)
            // On a hit, the Fragment is cached on this view, so the next lookup returns it without
            // walking while it stays attached. On a miss, the component and its parent get the
            // none marker 1, which ends later walks at either view.
            if(fragment != null){
                view.setTag(R.id.common_fragment_instance_cache,fragment)
            }
            else if(view.parent != null){
                (view.parent as View).setTag(R.id.common_fragment_is_none, 1)
                view.setTag(R.id.common_fragment_is_none,1)
            }
        }
        LogUtil.log("isInFragment"," getContainerFragment: view = $view  end  result=$fragment")
        return fragment
    }


    /**
     * 向上查找视图挂靠的组件的Fragment
     */
    fun <VB: ViewDataBinding,M> findContainerFragment(component: UIComponent<VB, M>,view: View):Fragment? {
        LogUtil.log("isInFragment"," getViewContainerFragment: view = $view")
        // Lookup priority for each view: first an explicit Fragment tag, then a cached Fragment
        // that is not detached (a detached one is cleared and the walk continues), then the none
        // marker, then the parent.
        val tag = view.getTag(R.id.common_fragment_instance)
        if(tag != null && tag is Fragment){
            LogUtil.log("isInFragment"," return: fragment=$tag")
            return tag
        }
        val tag1 = view.getTag(R.id.common_fragment_instance_cache)
        if (tag1 != null && tag1 is Fragment){
            if(!tag1.isDetached){
                LogUtil.log("isInFragment"," return cache: fragment=$tag1")
                return tag1
            }else{
                LogUtil.log("isInFragment"," return cache: fragment=$tag1 isDetached")
                view.setTag(R.id.common_fragment_instance_cache,null)
            }
        }
        val tag2 = view.getTag(R.id.common_fragment_is_none)
        if (tag2 == 1){
            LogUtil.log("isInFragment"," return: not in fragment $view  isNone=$tag2")
            return null
        }else if (view.parent!=null && view.parent is View) {
            return findContainerFragment(component, view.parent as View)
        }
        LogUtil.log("isInFragment"," view.parent=${view.parent}  $view")
        return null
    }


    /**
     * 获取组件自确定的视图容器View
     */
    fun <VB: ViewDataBinding,M> UIComponent<VB, M>.asViewGroup():ViewGroup{
        return this as ViewGroup
    }


    /**
     * 设置并更新组件数据
     *@component 组件
     *@data 待设置数据
     */
    fun <VB: ViewDataBinding,M> setComponentData(component: UIComponent<VB, M>, data: M?) {
        component.mData = data
    }


    /**
     * 在绑定视图属性
     *@component 组件
     *@context 组件Context
     *@attrs 属性
     *@defStyleAttr 默认样式
     */
    fun <VB: ViewDataBinding,M> applyAttrs(component: UIComponent<VB, M>, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    }


    /**
     * 绑定列表项
     * @component 组件
     * @data 要绑定的数据
     * @position 要绑定的索引位置
     */
    fun <VB: ViewDataBinding,M> bindItem(component: UIComponent<VB, M>, data: M, position: Int) {
        component.bindData(data)
    }

}
