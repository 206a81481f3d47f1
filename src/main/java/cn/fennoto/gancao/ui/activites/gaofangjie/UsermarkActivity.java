package cn.fennoto.gancao.ui.activites.gaofangjie;

/**
 * A help entry ("title", "url" extras from the help search and the search results), shown as a
 * web page like the activity pages.
 */
public class UsermarkActivity extends PasteActivity {
}
