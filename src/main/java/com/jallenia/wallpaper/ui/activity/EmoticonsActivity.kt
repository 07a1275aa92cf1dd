/*
 * Shows emoticon strings grouped into five categories, with a TabLayout over a ViewPager2. titles
 * and emoticons are parallel lists: the tab at position i is labelled titles[i], and its page is
 * an EmoticonsFragment built from emoticons[i]. The page count comes from titles alone, so both
 * lists must keep the same length and order. Adding or reordering a category means editing both
 * lists together.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.Color
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityEmoticonsBinding
import com.jallenia.wallpaper.ui.fragment.EmoticonsFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 颜文字
 */
class EmoticonsActivity : BaseActivity<BaseViewModel<*>, ActivityEmoticonsBinding>() {
    /**
     * Tab labels; each index must line up with the emoticon list at the same index.
     */
    private val titles = arrayListOf(
        "卖萌",
        "惊讶",
        "生气",
        "开心",
        "难过"
    )
    /**
     * Each inner list is handed whole to one page. Inside the literals, a doubled backslash is one
     * backslash and a backslash-quote is a quote, so edits must keep that escaping.
     */
    private val emoticons = arrayListOf(
        arrayListOf(
            "(づ●─●)づ<()>",
            "(｀)(＾ω＾)",
            "(︶)(╯╰)",
            "(‵)()",
            "(〃'▽'〃) (ω)",
            "(*ω< ) (〃-ω)",
            "ヽ(ω)( ω` )",
            "( ω )ヾ(=ω=)o",
            "(￣.￣)（￣︶￣）↗",
            "o(*￣3￣)o o(￣▽￣)ｄ",
            "(￣３￣)a ￣▽￣",
            "o(￣ε￣*) ╮(￣▽￣)╭",
            "（づ￣3￣）づ╭～ｂ（￣▽￣）ｄ",
            "╰(￣▽￣)╭\\（￣︶￣）/",
            "(*￣￣*) ㄟ( ▔",
            " ▔ )ㄏ",
            "(=ω)∠( °ω°)／",
            "(灬°ω°灬) (o°ω°o)",
            "(*￣￣*) ㄟ( ▔",
            " ▔ )ㄏ",
            "(=ω)∠( °ω°)／",
            "(o°ω°o)(oω`o)",
            "ヾ(^ω^)ヾ(ω*)",
            "(*ω)ヾ(ω`。)",
            "ヾ(ω`)/ (〃^ω^)",
            "(ω)(ω)",
            "(*◎ｖ◎*) (3`)",
            "ヾ(*ΦωΦ)ツ(`)",
            "(●˙˙●)()",
            "(●˙˙●) ()",
            "()('ω')(.ω.)",
            "(`)()",
            "( _ )(_)",
            "()(★ ω ★)",
            "つ _ つ(o゜▽゜)o☆",
            "\\(0^◇^0)/~o( =∩ω∩= )m",
            "\\_(ツ)_/ ( )"
        ),
        arrayListOf(
            "（⊙ｏ⊙）\\(°_o)/",
            "┗|｀O′|┛嗷~~w(Д)w",
            "(ω`)?(￣┰￣*)",
            "щ()щ(*Φ皿Φ*)",
            "ミД彡(｀Д)!!",
            "(#Д)┌(。Д。)┐",
            "(Д)ノヽ(Д)",
            "щ(Дщ) ヽ(；Д｀)",
            "(￣□￣；)(」゜ロ゜)」",
            "(0)~w(°ｏ°)w",
            "乂(Д三Д)乂 ('')",
            "问候",
            "ヾ(ω`)o \\(￣︶￣*\\)) 啊",
            "(* ￣3)(ε￣ *) －O－",
            "(*￣3￣)╭( )",
            "(._.`)()",
            "o(*￣▽￣*) ブ(_　_)。啊",
            "゜zｚＺ(ToT)/~~~ (∪.∪ )...zzz",
            "!(*￣(￣　*) (￣o￣)",
            ". z Z(o-ωｑ)).oO 困 (づ￣ 3￣)づ",
            "（＾＾●）（づ￣3￣）づ╭～",
            "\\(@^0^@)/ヾ(^▽^*)))",
            "(づ￣ 3￣)づ(～﹃～)~zZ☆⌒(*＾-゜)v",
            "(￣o￣) . z Z(*￣;(￣ *)||",
            "ヽ(*￣▽￣*)ノ ⌒(*＾-゜)v(＾Ｕ＾)ノ~",
            "o(*°▽°*)o ヾ(￣▽￣)",
            "( д)つ ()",
            "(o゜▽゜)o☆ (￣▽￣*)b",
            "＜（＾－＾）＞嗯~ o(*￣▽￣*)o",
            "o(￣▽￣)ｄ ( )",
            "(uu)(▽｀)(╯▽╰ )",
            "ヽ(▽)ノ (＠＾０＾)",
            "ゞ( . )（。＾▽＾）",
            "Ψ(￣￣)Ψ*★",
            "°*:.☆(￣▽￣)/$:*.°★* 。",
            "b(￣▽￣)d~ \\(≧▽≦)/~",
            "(。)ノo(^▽^)o",
            "(ヮ) (ヮ)",
            "()(_)"
        ),
        arrayListOf(
            "(◣_◢)", "ಠ_ಠ", "⋋_⋌",
            "눈_눈", "ಠ⌣ಠ", "ಠ▃ಠ", "ఠ ͟ಠ",
            "ノಠ_ಠノ", "(¬_¬)", "(｀ε´)",
            "(｀Д´)", "(ಠ⌣ಠ)", "(¬▂¬)", "(┳◇┳)", "(눈_눈)", "(¬､¬)", "(`A´)", "(▽д▽）", "-`д´-", "(’益’)", "(⋋▂⋌)", "〴⋋_⋌〵", "(◔ д◔)",
            "☜(`o´)", "(ʘдʘ╬)", "(♯▼皿▼)", "(#｀皿´)", "(╬ಠ益ಠ)", "(ಠ ∩ಠ)", "ლಠ益ಠ)ლ"
        ),
        arrayListOf(
            "(●ˇˇ●)",
            "♥♥(o￫\u072b￩o)♫",
            "(●''●)",
            "(*^_^*) ()",
            "( ω ) *^____^*",
            "(￣▽￣) ~*(￣▽￣)／",
            "(*￣︶￣) (ノ￣▽￣)",
            "( ω ) []~(￣▽￣)~*",
            "φ(゜▽゜*) <(￣︶￣)↗",
            "o(*^＠^*)o O(∩_∩)O",
            "()`(*>﹏<*)′",
            "(*^▽^*)（*＾-＾*）",
            "(*^_^*)(`)",
            "(≧≦) (▽`)○",
            "( ＾皿＾)っ Hiahiahia…",
            "(￣y▽￣)╭ Ohohoho.....",
            "\\^o^/()",
            "╰(*°▽°*)╯ (〃￣︶￣)人...",
            "(￣︶￣〃) o(*^▽^*)┛o",
            "(*￣▽￣*)ブ (^_-)a啊",
            "(-_^) o(*￣▽￣*)ブ",
            "(^^*) (≧≦)ゞ",
            "o(*￣︶￣*)o ノo(*≧▽≦)ツ",
            "(/≧▽≦)/ ( $ _ $ )",
            "(☆▽☆)^o^",
            "ㄟ(≧◇≦)ㄏ o((>ω< ))o",
            "( *︾▽︾)ヾ(≧ ▽ ≦)ゝ",
            "(▽｀)( *^-^)",
            "ρ(^0^* ) ~~~///(^v^)\\\\\\~~~",
            "(^///^)(p≧w≦q)",
            "o(*￣▽￣*)o( ω )y",
            "(o゜▽゜)o☆ ()",
            "ヾ(▽)ノ ()",
            "ヾ(°°) ヾ()\"",
            "(><) ()\"\"\"",
            "(*｀) ヽ()()",
            "(*｀) ヽ()()",
            "ヾ(^Д^*)/ヾ(o｀o)",
            "ヾ(@^▽^@)ノ(`)*",
            "(`) (((((())))))"
        ),
        arrayListOf(
            "(＞﹏＜)",
            "X﹏X",
            "(#｀-_ゝ-)心",
            "(┬＿┬)↘",
            "(＞﹏＜)",
            "（；´д｀）ゞ",
            "╥﹏╥...",
            "(;´\u0f0e\u0eb6Д\u0f0e\u0eb6`)",
            "(ノへ`、)",
            "o(一︿一+)o",
            "(。_。)",
            "( > c < )",
            "(T_T)",
            "(*_* )",
            "T_T",
            "(｡•\u0301︿•\u0300｡)",
            "(ノ_<。)",
            "(-_-)",
            "(´-ω-`)",
            ".･ﾟﾟ･(／ω＼)･ﾟﾟ･.",
            "(μ_μ)",
            "(ﾉД`)",
            "(-ω-、)",
            "。゜゜(´Ｏ`) ゜゜。",
            "o(TヘTo)",
            "( ; ω ; )",
            "(｡╯︵╰｡)",
            "｡･ﾟﾟ*(>д<)*ﾟﾟ･｡",
            "( ﾟ，_ゝ｀)",
            "(个_个)",
            "(╯︵╰)",
            "｡･ﾟ(ﾟ><ﾟ)ﾟ･｡",
            "( ╥ω╥ )",
            "(╯_╰)",
            "(╥_╥)",
            ".｡･ﾟﾟ･(＞_＜)･ﾟﾟ･｡.",
            "(／ˍ・、)",
            "(ノ_<、)",
            "(╥﹏╥)"
        )
    )

    /**
     * Supplies the layout resource the base activity inflates for this screen's binding.
     */
    override fun getLayoutId(): Int {
        return com.cstscomponent.all.R.layout.activity_emoticons
    }


    /**
     * Closing the toolbar simply finishes the activity; there is no other exit handling here.
     */
    private fun initListener() {
      binding.toolbar.closeButton.setOnClickListener {
          finish()
      }
    }

    override fun initView() {
        with(binding) {
            // Forces a white title background regardless of theme.
            toolbar.titleBackground.setBackgroundColor(Color.WHITE)
            toolbar.titleText.text ="颜文字"
            // The adapter is owned by this activity, so pages follow its lifecycle and may be
            // recreated from their position on demand.
            viewPager.adapter = object : FragmentStateAdapter(this@EmoticonsActivity) {
                // Count is taken from titles, so an emoticons list shorter than titles would fail
                // in createFragment for the missing position.
                override fun getItemCount() = titles.size

                // A fresh fragment is built for the position from that category's list; for
                // example, position 2 gets the third list.
                override fun createFragment(position: Int) =
                    EmoticonsFragment.newInstance(emoticons[position])
            }
            // attach must come after the adapter is set, because TabLayoutMediator needs an
            // adapter to build the tabs; each tab's text is then the title at its position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }.attach()
            // Wired here so the listener is set once the binding is ready.
            initListener()
        }
    }

    override fun initDataObserver() {
    }

    /**
     * Gives the base activity the toolbar's status-bar view.
     */
    override fun getStatusBarView(): View  = binding.toolbar.vStatusBar

}
