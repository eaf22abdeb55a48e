package net.duohuo.core.adapter;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.List;

/**
 * The hooks of a paged list (DataPageAdapter).
 */
public interface DataPage {

    /** Makes the rows of a page from its reply; null when the page failed. */
    interface DataBuilder {
        List buildList(Result result, int page);
    }

    /** Told after each page's reply (task.getResult()), failed replies too; page 1 after a refresh. */
    interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }
}
