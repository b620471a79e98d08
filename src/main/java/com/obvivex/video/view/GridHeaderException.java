/*
 * Unchecked exception that carries the grid's shared ERROR_MESSAGE text and a cause, plus a
 * reference to the grid that raised it.
 */
package com.obvivex.video.view;

class GridHeaderException extends RuntimeException {

    private static final long serialVersionUID = -6512098808936536538L;
    final StickyGridHeadersGridView grid;
    
    public GridHeaderException(StickyGridHeadersGridView stickygridheadersgridview, Exception exception) {
        super(StickyGridHeadersGridView.ERROR_MESSAGE, exception);
        grid = stickygridheadersgridview;
    }
}
