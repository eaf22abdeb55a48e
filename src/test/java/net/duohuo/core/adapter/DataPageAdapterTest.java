/*
 * Checks the paged list adapter against a local MockWebServer. The site.server property points
 * requests at that server, and the asserted paths show the app URL's path and query being kept.
 * Row shows how a row view is bound: Row_ViewBinding fills nameV, Row$$Proxy records the injection
 * context, and bindView writes the item's name plus the "suffix" value. Load callbacks arrive on
 * the main looper, so waitFor keeps idling it until the expected number of callbacks has arrived.
 */
package net.duohuo.core.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.IProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DataPageAdapterTest {

    /**
     * Filled from each element of the reply's "list" array, using its "name" key.
     */
    public static class Item {
        public String name;
    }

    /** A row as the app writes them: ButterKnife binding and a $$Proxy companion. */
    public static class Row extends DataView<Item> {
        TextView nameV;
        /**
         * Set by Row$$Proxy.inject, so a test can check that the proxy ran with the right context.
         */
        Context injectedWith;
        /**
         * Every item passed to bindView, in call order, including null.
         */
        final List<Item> bound = new ArrayList<>();

        /**
         * This form builds its own layout containing a text1 view; the adapter uses it when it
         * creates rows from the class.
         */
        public Row(Context context) {
            super(context);
            LinearLayout root = new LinearLayout(context);
            TextView text = new TextView(context);
            text.setId(android.R.id.text1);
            root.addView(text);
            setView(root);
        }

        public Row(Context context, View view) {
            super(context, view);
        }

        @Override
        public void bindView(Item item) {
            bound.add(item);
            // A null item clears the text. Otherwise the text is the name plus the "suffix" value,
            // which is "!" when the adapter sets it and becomes the text "null" when nothing does,
            // giving "ynull".
            nameV.setText(item == null ? "" : item.name + get("suffix"));
        }
    }

    public static class Row_ViewBinding implements Unbinder {
        public Row_ViewBinding(Row target, View source) {
            // Looks up android.R.id.text1 in the row's view and throws if it is absent, so each
            // Row layout must contain that id.
            target.nameV = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'nameV'", TextView.class);
        }

        @Override
        public void unbind() {
        }
    }

    public static class Row$$Proxy implements IProxy<Row> {
        public void inject(Context context, Row target) {
            target.injectedWith = context;
        }

        public void injectEvent(Row target) {
        }

        public void unInjectEvent(Row target) {
        }
    }

    MockWebServer server = new MockWebServer();
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // pages 1 and 2 have two rows each, later pages none
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reads the page number from the "p" parameter the adapter appends; a request
                // without it would throw here.
                int p = Integer.parseInt(request.getRequestUrl().queryParameter("p"));
                // Pages 1 and 2 each return two items, named n<page>a and n<page>b; page 3 and
                // later return an empty list.
                String list = p > 2 ? "[]" : "[{\"name\":\"n" + p + "a\"},{\"name\":\"n" + p + "b\"}]";
                return new MockResponse().setBody("{\"success\":true,\"list\":" + list + "}");
            }
        });
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("site.server");
        server.shutdown();
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 seconds in all, idling the main looper each time so
     * posted callbacks run. It then asserts the exact size, so too many callbacks fail as well as
     * too few.
     */
    static void waitFor(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 250 && list.size() < size; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(size, list.size());
    }

    @Test
    public void loadsPageByPageUntilAnEmptyPage() throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(context, "http://app.example/mag/list?type=2", Item.class, Row.class);
        // Extra params go after the URL's own query and before the page number, as the first
        // request path shows.
        adapter.param("cat_id", 3);
        adapter.hideProgress();
        final List<Integer> pages = new ArrayList<>();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                assertTrue(task.getResult().success());
                pages.add(page);
            }
        });
        // The second next() comes before page 1 has answered and sends nothing: only one request
        // for page 1 is recorded and only one callback arrives.
        adapter.next();
        adapter.next();
        waitFor(pages, 1);
        assertEquals("/mag/list?type=2&cat_id=3&p=1", server.takeRequest().getPath());
        assertEquals(2, adapter.getCount());
        assertEquals("n1a", ((Item) adapter.getTItem(0)).name);

        adapter.next();
        waitFor(pages, 2);
        adapter.next();
        waitFor(pages, 3);
        // The two full pages add up to four rows. The empty page 3 still reports success but adds
        // no rows.
        assertEquals(4, adapter.getCount());
        adapter.next();
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        // After an empty page the adapter stops, so the fifth next() sends no request.
        assertEquals("the empty page 3 was the last", 3, server.getRequestCount());

        // refresh starts again at page 1 and replaces the rows rather than appending to them, so
        // the count drops back to 2 and page 1 is reported again.
        adapter.refresh();
        waitFor(pages, 4);
        assertEquals("[1, 2, 3, 1]", pages.toString());
        assertEquals(2, adapter.getCount());
        assertEquals("n1b", ((Item) adapter.getTItem(1)).name);
    }

    @Test
    public void typedFormMakesRowsOfTheRegisteredView() throws Exception {
        // Registers a type name, so the adapter can be built from that name alone.
        DataPageAdapter.register("test_row", Item.class, Row.class);
        DataPageAdapter adapter = new DataPageAdapter(context, "http://app.example/mag/list", "test_row");
        adapter.hideProgress();
        // With singlePage, loading stops after the first page, and the later next() sends no
        // request.
        adapter.singlePage();
        adapter.set("suffix", "!");
        final List<Integer> pages = new ArrayList<>();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                pages.add(page);
            }
        });
        adapter.next();
        waitFor(pages, 1);
        FrameLayout parent = new FrameLayout(context);
        View first = adapter.getView(0, null, parent);
        assertEquals("n1a!", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        // Passing the earlier view as convertView returns that same view, rebound to item 1, so
        // its text changes in place.
        assertSame("a row is reused", first, adapter.getView(1, first, parent));
        assertEquals("n1b!", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        adapter.next();
        Thread.sleep(200);
        assertEquals("single page", 1, server.getRequestCount());
    }

    @Test
    public void dataViewBindsItsViewAndRunsItsProxy() {
        LinearLayout root = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setId(android.R.id.text1);
        root.addView(text);
        // The two-argument constructor runs the binding and the proxy on a view that already
        // exists.
        Row row = new Row(context, root);
        assertSame(text, row.nameV);
        assertSame(context, row.injectedWith);
        assertSame(root, row.getRootView());
        // setData(null) still calls bindView. notifyChange rebinds the current item and reads its
        // name at that moment, so there are three binds and the last one shows "y".
        row.setData(null);
        Item item = new Item();
        item.name = "x";
        row.setData(item);
        item.name = "y";
        row.notifyChange();
        assertEquals(3, row.bound.size());
        assertEquals("ynull", text.getText().toString());
    }
}
