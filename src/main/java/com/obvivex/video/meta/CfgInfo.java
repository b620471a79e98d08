/*
 * Process-wide holder for lists of filter options (source, type, region, vintage, order and a few
 * others) for each content category. Each list is kept as one string in the preferences file named
 * by cfgPrefs_name rather than in a field. Each setter calls saveArray with a fixed key and the
 * matching getter calls loadArray with the same key, so a pair round-trips only while both use the
 * identical key string. Getters rebuild a new list on every call, so editing a returned list
 * changes nothing stored until that list is passed back to a setter.
 */
package com.obvivex.video.meta;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.utils.PrefConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**系统相关参数*/
public class CfgInfo implements Serializable {
	/**
	 * Created eagerly when the class loads, and getInstance returns this object every time.
	 */
	private static CfgInfo instance = new CfgInfo();

	/**
	 * load stirng
	 * 
	 ****************
	 * 功能说明：	根据指定key载入Array．	
	 *		
	 * @param key
	 * @return ArrayList<String>  返回类型                
	 ****************
	 */
	private static ArrayList<String> loadArray(String key) {
		String preStr = PrefConfig.getStringPreferences(
				ObvivexTVApp.getContext().getString(R.string.cfgPrefs_name), key, "");
		// Removes every '[' and ']' anywhere in the text, not only the outer pair that saveArray
		// writes, so stored items that contain brackets lose them.
		preStr = preStr.replaceAll("\\[", "").replaceAll("\\]", "");
		// Splits on bare commas, so items saved as "[a, b]" come back as "a" and " b", with a
		// leading space. An absent key reads as "" and gives a one-element list holding "" rather
		// than an empty list.
		String[] temp = preStr.split(",");
		ArrayList<String> dest = new ArrayList<String>();
		// The items are copied into a new ArrayList because the list from Arrays.asList has a
		// fixed size. The caller gets a list it can grow.
		dest.addAll(Arrays.asList(temp));
		return dest;
	}

	
	
	/**
	 * save ArrayList<String>
	 * 
	 ****************
	 * 功能说明：	将Array以指定key保存至配置．
	 *               
	 *		
	 * @param key
	 * @param src
	 ****************
	 */
	private static void saveArray(String key, ArrayList<String> src) {
		// Stores the result of ArrayList.toString(), which is "[" + items joined by ", " + "]". An
		// item that contains a comma is split into several items on the next load.
		PrefConfig.setStringPreferences(
				ObvivexTVApp.getContext().getString(R.string.cfgPrefs_name), key, src.toString());
	}

	/**
	 * single instance as a config holder
	 * 
	 ****************
	 * 功能说明：	获取实例
	 * @return CfgInfo  返回类型                
	 ****************
	 */
	public static CfgInfo getInstance() {
		return instance;
	}

	/**
	 * getInstance (or MetaManager.getInstance) is the only way to obtain an instance.
	 */
	protected CfgInfo() {
	}

	public void setTvSourceArray(ArrayList<String> tVSourceArray) {
		saveArray("TVSource", tVSourceArray);
	}

	/**
	 * 
	 ****************
	 * 功能说明：	返回连续剧的源数据 
	 * @return ArrayList<String>  返回类型                
	 ****************
	 */
	public ArrayList<String> getTvSourceArray() {
		// Every call re-reads and re-parses the stored string, so two calls return distinct but
		// equal lists.
		return loadArray("TVSource");
	}

	/**
	 * 
	 ****************
	 * 功能说明：	返回连续剧的类型 
	 * @return ArrayList<String>  返回类型                
	 ****************
	 */
	public ArrayList<String> getTVTypeArray() {
		return loadArray("TVType");
	}

	/**
	 * 
	 ****************
	 * 功能说明：	返回连续剧的地区 
	 * @return ArrayList<String>  返回类型                
	 ****************
	 */
	public ArrayList<String> getTVOrigionArray() {
		// In every category, the Origion accessors read and write keys that end in "Region", not
		// "Origion".
		return loadArray("TVRegion");
	}

	/**
	 * 
	 ****************
	 * 功能说明：	返回连续剧的年代 
	 * @return ArrayList<String>  返回类型                
	 ****************
	 */
	public ArrayList<String> getTvVintageArray() {
		return loadArray("TVVintage");
	}

	/**
	 * 
	 ****************
	 * 功能说明：	返回连续剧的排序 
	 * @return ArrayList<String>  返回类型                
	 ****************
	 */
	public ArrayList<String> getTVOrderbyArray() {
		return loadArray("TVOrder");
	}

	/**
	 * Saving an empty list writes "[]", which loads back as a single "" item, not as an empty
	 * list.
	 */
	public void setTVTypeArray(ArrayList<String> tVTypeArray) {
		saveArray("TVType", tVTypeArray);
	}

	public void setTVOrigionArray(ArrayList<String> tVOrigionArray) {
		saveArray("TVRegion", tVOrigionArray);
	}

	public void setTvVintageArray(ArrayList<String> tvVintageArray) {
		saveArray("TVVintage", tvVintageArray);
	}

	public void setTVOrderbyArray(ArrayList<String> tVOrderbyArray) {
		saveArray("TVOrder", tVOrderbyArray);
	}

	public ArrayList<String> getMovieSourceArray() {
		return loadArray("MovieSource");
	}

	public void setMovieSourceArray(ArrayList<String> movieSourceArray) {
		saveArray("MovieSource", movieSourceArray);
	}

	public ArrayList<String> getMovieTypeArray() {
		return loadArray("MovieType");
	}

	public void setMovieTypeArray(ArrayList<String> movieTypeArray) {
		saveArray("MovieType", movieTypeArray);
	}

	public ArrayList<String> getMovieOrigionArray() {
		return loadArray("MovieRegion");
	}

	public void setMovieOrigionArray(ArrayList<String> movieOrigionArray) {
		saveArray("MovieRegion", movieOrigionArray);
	}

	public ArrayList<String> getMovieVintageArray() {
		return loadArray("MovieVintage");
	}

	public void setMovieVintageArray(ArrayList<String> movieVintageArray) {
		saveArray("MovieVintage", movieVintageArray);
	}

	public ArrayList<String> getMovieOrderbyArray() {
		return loadArray("MovieOrder");
	}

	public void setMovieOrderbyArray(ArrayList<String> movieOrderbyArray) {
		saveArray("MovieOrder", movieOrderbyArray);
	}

	public ArrayList<String> getEnSourceArray() {
		return loadArray("ENSource");
	}

	public void setEnSourceArray(ArrayList<String> enSourceArray) {
		saveArray("ENSource", enSourceArray);
	}

	public ArrayList<String> getEnTypeArray() {
		return loadArray("ENType");
	}

	public void setEnTypeArray(ArrayList<String> enTypeArray) {
		saveArray("ENType", enTypeArray);
	}

	public ArrayList<String> getEnOrigionArray() {
		return loadArray("ENRegion");
	}

	public void setEnOrigionArray(ArrayList<String> enOrigionArray) {
		saveArray("ENRegion", enOrigionArray);
	}

	public ArrayList<String> getEnVintageArray() {
		return loadArray("ENVintage");
	}

	public void setEnVintageArray(ArrayList<String> enVintageArray) {
		saveArray("ENVintage", enVintageArray);
	}

	public ArrayList<String> getEnOrderbyArray() {
		return loadArray("ENOrder");
	}

	public void setEnOrderbyArray(ArrayList<String> enOrderbyArray) {
		saveArray("ENOrder", enOrderbyArray);
	}

	public ArrayList<String> getChildZWFArray() {
		return loadArray("ChildZWF");
	}

	public void setChildZWFArray(ArrayList<String> childZWFArray) {
		saveArray("ChildZWF", childZWFArray);
	}

	public ArrayList<String> getChildOrderArray() {
		return loadArray("ChildOrder");
	}

	public void setChildOrderArray(ArrayList<String> childOrderArray) {
		saveArray("ChildOrder", childOrderArray);
	}

	public ArrayList<String> getChildTypeArray() {
		return loadArray("ChildType");
	}

	public void setChildTypeArray(ArrayList<String> childTypeArray) {
		saveArray("ChildType", childTypeArray);
	}

	public ArrayList<String> getChildVintageArray() {
		return loadArray("ChildVintage");
	}

	public void setChildVintageArray(ArrayList<String> childVintageArray) {
		saveArray("ChildVintage", childVintageArray);
	}

	/**
	 * ChildAge exists only for the Child category; no other category has a matching key.
	 */
	public ArrayList<String> getChildAgeArray() {
		return loadArray("ChildAge");
	}

	public void setChildAgeArray(ArrayList<String> childAgeArray) {
		saveArray("ChildAge", childAgeArray);
	}

	public ArrayList<String> getChildOrigionArray() {
		return loadArray("ChildRegion");
	}

	public void setChildOrigionArray(ArrayList<String> childOrigionArray) {
		saveArray("ChildRegion", childOrigionArray);
	}

	public void setComicSourceArray(ArrayList<String> comicSourceArray) {
		saveArray("ComicSource", comicSourceArray);
	}

	public ArrayList<String> getComicSourceArray() {
		return loadArray("ComicSource");
	}

	public void setComicTypeArray(ArrayList<String> comicTypeArray) {
		saveArray("ComicType", comicTypeArray);
	}

	public ArrayList<String> getComicTypeArray() {
		return loadArray("ComicType");
	}

	public void setComicOrigionArray(ArrayList<String> comicOrigionArray) {
		saveArray("ComicRegion", comicOrigionArray);
	}

	public ArrayList<String> getComicOrigionArray() {
		return loadArray("ComicRegion");
	}

	public void setComicVintageArray(ArrayList<String> comicVintageArray) {
		saveArray("ComicVintage", comicVintageArray);
	}

	public ArrayList<String> getComicVintageArray() {
		return loadArray("ComicVintage");
	}

	public void setComicOrderbyArray(ArrayList<String> comicOrderbyArray) {
		saveArray("ComicOrder", comicOrderbyArray);
	}

	public ArrayList<String> getComicOrderbyArray() {
		return loadArray("ComicOrder");
	}

	public void setDocSourceArray(ArrayList<String> docSourceArray) {
		saveArray("DocSource", docSourceArray);
	}

	public ArrayList<String> getDocSourceArray() {
		return loadArray("DocSource");
	}

	public void setDocTypeArray(ArrayList<String> docTypeArray) {
		saveArray("DocType", docTypeArray);
	}

	public ArrayList<String> getDocTypeArray() {
		return loadArray("DocType");
	}

	public void setDocOrigionArray(ArrayList<String> docOrigionArray) {
		saveArray("DocRegion", docOrigionArray);
	}

	public ArrayList<String> getDocOrigionArray() {
		return loadArray("DocRegion");
	}

	public void setDocVintageArray(ArrayList<String> docVintageArray) {
		saveArray("DocVintage", docVintageArray);
	}

	public ArrayList<String> getDocVintageArray() {
		return loadArray("DocVintage");
	}

	public void setDocOrderbyArray(ArrayList<String> docOrderbyArray) {
		saveArray("DocOrder", docOrderbyArray);
	}

	public ArrayList<String> getDocOrderbyArray() {
		return loadArray("DocOrder");
	}

}
