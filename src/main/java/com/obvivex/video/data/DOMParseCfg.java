/*
 * Fills the CfgInfo singleton with per-channel filter lists taken from a configuration XML.
 * parseCfgXML walks the direct element children of the root and picks a branch by each child's
 * channel attribute. Each branch gathers the text of the order, type, origion, vintage and source
 * tags through toStringList, using age and zwf instead of source for Children. It then passes each
 * list to the matching CfgInfo setter. A channel absent from the document leaves CfgInfo's earlier
 * lists untouched, and a repeated channel overwrites the lists of the earlier one.
 */
package com.obvivex.video.data;

import com.obvivex.video.meta.CfgInfo;
import com.obvivex.video.utils.StringUtils;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMParseCfg {

	private static DOMParseCfg instance = null;

	private DOMParseCfg() {

	}

	public static DOMParseCfg getInstance() {

		if (instance == null)
			instance = new DOMParseCfg();
		return instance;
	}

	/**
	 * Each list is built fresh per element, so the setters never receive a list shared with
	 * another channel.
	 */
	public void parseCfgXML(Element root) {

		CfgInfo cfgInfo = CfgInfo.getInstance();

		ArrayList<String> orderbyArray = null;
		ArrayList<String> origionArray = null;
		ArrayList<String> typeArray = null;
		ArrayList<String> vintageArray = null;
		ArrayList<String> ageArray = null;
		ArrayList<String> zwfArray = null;
		ArrayList<String> sourceArray = null;

		NodeList channelList = root.getChildNodes();
		// A null child list is treated as empty, so the loop simply does not run.
		int size = channelList == null ? 0 : channelList.getLength();
		for (int i = 0; i < size; i++) {
			Node item = channelList.item(i);
			// Skips the text, comment and whitespace nodes that sit between the channel elements.
			if (item.getNodeType() == Node.ELEMENT_NODE) {
				Element elem = (Element) item;
				// getAttribute gives an empty string when the attribute is absent, which matches
				// none of the channel names below, so the element is ignored.
				String channel = elem.getAttribute("channel");

				// Names are compared case-sensitively, so movie or MOVIE would fall through every
				// branch.
				if ("Movie".equals(channel)) {
					orderbyArray = getOrderList(elem);
					cfgInfo.setMovieOrderbyArray(orderbyArray);

					typeArray = getTypeList(elem);
					cfgInfo.setMovieTypeArray(typeArray);

					origionArray = getOrigionList(elem);
					cfgInfo.setMovieOrigionArray(origionArray);

					vintageArray = getVintageList(elem);
					cfgInfo.setMovieVintageArray(vintageArray);

					sourceArray = getSourceList(elem);
					cfgInfo.setMovieSourceArray(sourceArray);

				}

				if ("TV".equals(channel)) {
					orderbyArray = getOrderList(elem);
					cfgInfo.setTVOrderbyArray(orderbyArray);

					typeArray = getTypeList(elem);
					cfgInfo.setTVTypeArray(typeArray);

					origionArray = getOrigionList(elem);
					cfgInfo.setTVOrigionArray(origionArray);

					vintageArray = getVintageList(elem);
					cfgInfo.setTvVintageArray(vintageArray);

					sourceArray = getSourceList(elem);
					cfgInfo.setTvSourceArray(sourceArray);

				}

				if ("En".equals(channel)) {
					orderbyArray = getOrderList(elem);
					cfgInfo.setEnOrderbyArray(orderbyArray);

					typeArray = getTypeList(elem);
					cfgInfo.setEnTypeArray(typeArray);

					origionArray = getOrigionList(elem);
					cfgInfo.setEnOrigionArray(origionArray);

					vintageArray = getVintageList(elem);
					cfgInfo.setEnVintageArray(vintageArray);

					sourceArray = getSourceList(elem);
					cfgInfo.setEnSourceArray(sourceArray);
				}

				// The Anime channel feeds the Comic setters and Documentary feeds the Doc setters,
				// so the CfgInfo field names differ from the channel names.
				if ("Anime".equals(channel)) {
					orderbyArray = getOrderList(elem);
					cfgInfo.setComicOrderbyArray(orderbyArray);

					typeArray = getTypeList(elem);
					cfgInfo.setComicTypeArray(typeArray);

					origionArray = getOrigionList(elem);
					cfgInfo.setComicOrigionArray(origionArray);

					vintageArray = getVintageList(elem);
					cfgInfo.setComicVintageArray(vintageArray);

					sourceArray = getSourceList(elem);
					cfgInfo.setComicSourceArray(sourceArray);
				}
				// The tests are separate rather than chained, but since channel holds one value,
				// only one branch runs per element.
				if ("Documentary".equals(channel)) {
					orderbyArray = getOrderList(elem);
					cfgInfo.setDocOrderbyArray(orderbyArray);

					typeArray = getTypeList(elem);
					cfgInfo.setDocTypeArray(typeArray);

					origionArray = getOrigionList(elem);
					cfgInfo.setDocOrigionArray(origionArray);

					vintageArray = getVintageList(elem);
					cfgInfo.setDocVintageArray(vintageArray);

					sourceArray = getSourceList(elem);
					cfgInfo.setDocSourceArray(sourceArray);
				}

				// Children differs from the others: it has no source list but adds age and zwf
				// lists, and its order list goes to setChildOrderArray.
				if ("Children".equals(channel)) {
					orderbyArray = getOrderList(elem);
					cfgInfo.setChildOrderArray(orderbyArray);

					typeArray = getTypeList(elem);
					cfgInfo.setChildTypeArray(typeArray);

					origionArray = getOrigionList(elem);
					cfgInfo.setChildOrigionArray(origionArray);

					vintageArray = getVintageList(elem);
					cfgInfo.setChildVintageArray(vintageArray);

					ageArray = getAgeList(elem);
					cfgInfo.setChildAgeArray(ageArray);

					zwfArray = getZwfList(elem);
					cfgInfo.setChildZWFArray(zwfArray);
				}
			}
		}
	}

	/**
	 * getElementsByTagName searches all descendants, not only direct children, so order tags
	 * nested deeper inside the channel element are also collected.
	 */
	private static ArrayList<String> getOrderList(Element elem) {
		NodeList list = elem.getElementsByTagName("order");
		return toStringList(list);
	}

	private static ArrayList<String> getTypeList(Element elem) {
		return toStringList(elem.getElementsByTagName("type"));
	}

	private static ArrayList<String> getOrigionList(Element elem) {
		return toStringList(elem.getElementsByTagName("origion"));
	}

	private static ArrayList<String> getVintageList(Element elem) {
		return toStringList(elem.getElementsByTagName("vintage"));
	}

	private static ArrayList<String> getSourceList(Element elem) {
		return toStringList(elem.getElementsByTagName("source"));
	}

	private static ArrayList<String> getAgeList(Element elem) {
		return toStringList(elem.getElementsByTagName("age"));
	}

	private static ArrayList<String> getZwfList(Element elem) {
		return toStringList(elem.getElementsByTagName("zwf"));
	}

	/**
	 * Turns matching elements into their text content in document order, dropping null or empty
	 * texts, and never returns null. For example, order elements with the texts hot, empty and new
	 * give the list hot, new.
	 */
	private static ArrayList<String> toStringList(NodeList list) {
		ArrayList<String> stringArray = new ArrayList<String>();

		// A null node list yields an empty list rather than an error.
		int size = list == null ? 0 : list.getLength();

		for (int i = 0; i < size; i++) {
			// The cast holds because getElementsByTagName returns only element nodes;
			// getTextContent also joins the text of nested children.
			String text = ((Element) list.item(i)).getTextContent();
			if (!StringUtils.isNullOrEmpty(text))
				stringArray.add(text);
		}

		return stringArray;
	}

	/**
	 * Sets the five Movie lists from one channel element, with the same steps as the Movie branch
	 * of parseCfgXML.
	 */
	private static void fillMovieCfg(CfgInfo cfgInfo, Element elem) {
		ArrayList<String> orderbyArray;
		ArrayList<String> typeArray;
		ArrayList<String> origionArray;
		ArrayList<String> vintageArray;
		ArrayList<String> sourceArray;

		orderbyArray = getOrderList(elem);
		cfgInfo.setMovieOrderbyArray(orderbyArray);

		typeArray = getTypeList(elem);
		cfgInfo.setMovieTypeArray(typeArray);

		origionArray = getOrigionList(elem);
		cfgInfo.setMovieOrigionArray(origionArray);

		vintageArray = getVintageList(elem);
		cfgInfo.setMovieVintageArray(vintageArray);

		sourceArray = getSourceList(elem);
		cfgInfo.setMovieSourceArray(sourceArray);
	}

	/**
	 * Same as the Movie helper, but sends the lists to the TV setters.
	 */
	private static void fillTvCfg(CfgInfo cfgInfo, Element elem) {
		ArrayList<String> orderbyArray;
		ArrayList<String> typeArray;
		ArrayList<String> origionArray;
		ArrayList<String> vintageArray;
		ArrayList<String> sourceArray;

		orderbyArray = getOrderList(elem);
		cfgInfo.setTVOrderbyArray(orderbyArray);

		typeArray = getTypeList(elem);
		cfgInfo.setTVTypeArray(typeArray);

		origionArray = getOrigionList(elem);
		cfgInfo.setTVOrigionArray(origionArray);

		vintageArray = getVintageList(elem);
		cfgInfo.setTvVintageArray(vintageArray);

		sourceArray = getSourceList(elem);
		cfgInfo.setTvSourceArray(sourceArray);
	}

	/**
	 * Same pattern for the En setters.
	 */
	private static void fillEnCfg(CfgInfo cfgInfo, Element elem) {
		ArrayList<String> orderbyArray;
		ArrayList<String> typeArray;
		ArrayList<String> origionArray;
		ArrayList<String> vintageArray;
		ArrayList<String> sourceArray;

		orderbyArray = getOrderList(elem);
		cfgInfo.setEnOrderbyArray(orderbyArray);

		typeArray = getTypeList(elem);
		cfgInfo.setEnTypeArray(typeArray);

		origionArray = getOrigionList(elem);
		cfgInfo.setEnOrigionArray(origionArray);

		vintageArray = getVintageList(elem);
		cfgInfo.setEnVintageArray(vintageArray);

		sourceArray = getSourceList(elem);
		cfgInfo.setEnSourceArray(sourceArray);
	}

	/**
	 * Same pattern for the Comic setters, which parseCfgXML uses for the Anime channel.
	 */
	private static void fillComicCfg(CfgInfo cfgInfo, Element elem) {
		ArrayList<String> orderbyArray;
		ArrayList<String> typeArray;
		ArrayList<String> origionArray;
		ArrayList<String> vintageArray;
		ArrayList<String> sourceArray;

		orderbyArray = getOrderList(elem);
		cfgInfo.setComicOrderbyArray(orderbyArray);

		typeArray = getTypeList(elem);
		cfgInfo.setComicTypeArray(typeArray);

		origionArray = getOrigionList(elem);
		cfgInfo.setComicOrigionArray(origionArray);

		vintageArray = getVintageList(elem);
		cfgInfo.setComicVintageArray(vintageArray);

		sourceArray = getSourceList(elem);
		cfgInfo.setComicSourceArray(sourceArray);
	}

	/**
	 * Same pattern for the Doc setters, which parseCfgXML uses for the Documentary channel.
	 */
	private static void fillDocCfg(CfgInfo cfgInfo, Element elem) {
		ArrayList<String> orderbyArray;
		ArrayList<String> typeArray;
		ArrayList<String> origionArray;
		ArrayList<String> vintageArray;
		ArrayList<String> sourceArray;

		orderbyArray = getOrderList(elem);
		cfgInfo.setDocOrderbyArray(orderbyArray);

		typeArray = getTypeList(elem);
		cfgInfo.setDocTypeArray(typeArray);

		origionArray = getOrigionList(elem);
		cfgInfo.setDocOrigionArray(origionArray);

		vintageArray = getVintageList(elem);
		cfgInfo.setDocVintageArray(vintageArray);

		sourceArray = getSourceList(elem);
		cfgInfo.setDocSourceArray(sourceArray);
	}

	/**
	 * Sets the six Children lists: order, type, origion and vintage, plus age and zwf, with no
	 * source list.
	 */
	private static void fillChildCfg(CfgInfo cfgInfo, Element elem) {
		ArrayList<String> orderbyArray;
		ArrayList<String> typeArray;
		ArrayList<String> origionArray;
		ArrayList<String> vintageArray;
		ArrayList<String> ageArray;
		ArrayList<String> zwfArray;

		orderbyArray = getOrderList(elem);
		cfgInfo.setChildOrderArray(orderbyArray);

		typeArray = getTypeList(elem);
		cfgInfo.setChildTypeArray(typeArray);

		origionArray = getOrigionList(elem);
		cfgInfo.setChildOrigionArray(origionArray);

		vintageArray = getVintageList(elem);
		cfgInfo.setChildVintageArray(vintageArray);

		ageArray = getAgeList(elem);
		cfgInfo.setChildAgeArray(ageArray);

		zwfArray = getZwfList(elem);
		cfgInfo.setChildZWFArray(zwfArray);
	}

}
