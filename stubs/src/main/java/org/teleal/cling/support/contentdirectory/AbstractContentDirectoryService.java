package org.teleal.cling.support.contentdirectory;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.binding.annotations.UpnpAction;
import org.teleal.cling.binding.annotations.UpnpService;
import org.teleal.cling.binding.annotations.UpnpServiceId;
import org.teleal.cling.binding.annotations.UpnpServiceType;
import org.teleal.cling.model.action.ActionException;
import org.teleal.cling.model.action.ActionExecutor;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.types.ErrorCode;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.Args;
import org.teleal.cling.support.model.BrowseFlag;
import org.teleal.cling.support.model.SortCriterion;

/**
 * Stand-in for Cling's AbstractContentDirectoryService: ContentDirectory:1 Browse and the
 * capability queries, Browse answered by the subclass's browse().
 */
@UpnpService(serviceId = @UpnpServiceId("ContentDirectory"), serviceType = @UpnpServiceType(value = "ContentDirectory", version = 1))
public abstract class AbstractContentDirectoryService implements ActionExecutor {
    protected final List<String> searchCapabilities;
    protected final List<String> sortCapabilities;
    protected long systemUpdateID = 0;

    protected AbstractContentDirectoryService() {
        this(new ArrayList<String>(), new ArrayList<String>());
    }

    protected AbstractContentDirectoryService(List<String> searchCapabilities, List<String> sortCapabilities) {
        this.searchCapabilities = searchCapabilities;
        this.sortCapabilities = sortCapabilities;
    }

    @UpnpAction
    public abstract BrowseResult browse(String objectID, BrowseFlag browseFlag, String filter, long firstResult,
            long maxResults, SortCriterion[] orderby) throws ContentDirectoryException;

    @UpnpAction
    public String getSearchCapabilities() {
        return join(searchCapabilities);
    }

    @UpnpAction
    public String getSortCapabilities() {
        return join(sortCapabilities);
    }

    @UpnpAction(name = "GetSystemUpdateID")
    public long getSystemUpdateID() {
        return systemUpdateID;
    }

    private static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(sb.length() == 0 ? "" : ",").append(s);
        }
        return sb.toString();
    }

    public void execute(ActionInvocation inv) throws ActionException {
        String name = inv.getAction().getName();
        if (name.equals("Browse")) {
            BrowseFlag flag = BrowseFlag.valueOrNullOf(Args.string(inv, "BrowseFlag"));
            if (flag == null) {
                throw new ActionException(ErrorCode.INVALID_ARGS, "BrowseFlag: " + Args.string(inv, "BrowseFlag"));
            }
            UnsignedIntegerFourBytes first = Args.ui4(inv, "StartingIndex");
            UnsignedIntegerFourBytes max = Args.ui4(inv, "RequestedCount");
            List<SortCriterion> order = new ArrayList<SortCriterion>();
            String sort = Args.string(inv, "SortCriteria");
            if (sort != null) {
                for (String s : sort.split(",")) {
                    s = s.trim();
                    if (s.length() > 1) {
                        order.add(new SortCriterion(!s.startsWith("-"), s.substring(1)));
                    }
                }
            }
            BrowseResult result = browse(Args.string(inv, "ObjectID"), flag, Args.string(inv, "Filter"),
                    first.getValue(), max.getValue(), order.toArray(new SortCriterion[order.size()]));
            inv.setOutput("Result", result.getResult());
            inv.setOutput("NumberReturned", new UnsignedIntegerFourBytes(result.getCount()));
            inv.setOutput("TotalMatches", new UnsignedIntegerFourBytes(result.getTotalMatches()));
            inv.setOutput("UpdateID", new UnsignedIntegerFourBytes(result.getContainerUpdateID()));
        } else if (name.equals("GetSearchCapabilities")) {
            inv.setOutput("SearchCaps", getSearchCapabilities());
        } else if (name.equals("GetSortCapabilities")) {
            inv.setOutput("SortCaps", getSortCapabilities());
        } else if (name.equals("GetSystemUpdateID")) {
            inv.setOutput("Id", new UnsignedIntegerFourBytes(getSystemUpdateID()));
        } else {
            throw new ActionException(ErrorCode.INVALID_ACTION, name);
        }
    }
}
