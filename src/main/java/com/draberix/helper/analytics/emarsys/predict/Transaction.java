/*
 * Collects commands in the order they are called and maps each recommendation logic to its
 * handler; Session reads both lists when it sends the transaction. Each command checks its own
 * arguments and writes its own query parameters, so one bad command does not stop the others. A
 * transaction built from a RecommendedItem passes that item to its view command.
 */
package com.draberix.helper.analytics.emarsys.predict;

import com.squareup.okhttp.HttpUrl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What happened on one page (cart, category, search, viewed item, purchase) and the
 * recommendations wanted for it, sent together by Session.sendTransaction. A transaction made
 * from a recommended item reports that item's feature and cohort with the view.
 */
public class Transaction {

    /**
     * Null for a plain transaction; otherwise given to every ViewCommand created by view.
     */
    private final RecommendedItem selectedItem;
    private final List<Command> commands = new ArrayList<>();
    /**
     * Insertion order decides the order in which completion handlers are called; registering the
     * same logic twice replaces the handler but keeps its first position, while both recommend
     * commands are still sent.
     */
    private final Map<String, CompletionHandler> handlers = new LinkedHashMap<>();

    public Transaction() {
        this(null);
    }

    public Transaction(RecommendedItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void cart(List<CartItem> items) {
        commands.add(new ItemsCommand("cart", "cv", items));
    }

    public void category(String category) {
        commands.add(new StringCommand("category", "ca", category));
    }

    public void searchTerm(String searchTerm) {
        commands.add(new StringCommand("searchTerm", "q", searchTerm));
    }

    public void view(String itemId) {
        commands.add(new ViewCommand(itemId, selectedItem));
    }

    /**
     * Adds two separate commands, so an empty orderId is reported as an error while the items are
     * still sent under "co".
     */
    public void purchase(String orderId, List<CartItem> items) {
        commands.add(new StringCommand("purchase", "oi", orderId));
        commands.add(new ItemsCommand("purchase", "co", items));
    }

    /**
     * The handler is keyed by the request's logic, and that key is how Session matches it to the
     * reply's feature of the same name.
     */
    public void recommend(RecommendationRequest request, CompletionHandler completionHandler) {
        commands.add(new RecommendCommand(request));
        handlers.put(request.getLogic(), completionHandler);
    }

    List<Command> getCommands() {
        return commands;
    }

    Map<String, CompletionHandler> getHandlers() {
        return handlers;
    }

    /**
     * A string parameter, e.g. "ca=women".
     */
    private static class StringCommand extends Command {
        private final String command;
        private final String key;
        private final String value;

        StringCommand(String command, String key, String value) {
            this.command = command;
            this.key = key;
            this.value = value;
        }

        @Override
        List<ErrorParameter> validate() {
            List<ErrorParameter> errorList = new ArrayList<>();
            // Rejects both null and "" and names the command and the query key, e.g.
            // "searchTerm.q: must not be empty".
            if (value == null || value.isEmpty())
                errorList.add(createEmptyStringErrorParameter(command, key));
            return errorList;
        }

        @Override
        void buildQuery(HttpUrl.Builder urlBuilder) {
            // addQueryParameter percent-encodes the value, so search terms with spaces or Persian
            // text are sent encoded.
            urlBuilder.addQueryParameter(key, value);
        }
    }

    /**
     * A list of items, e.g. "cv=i:1,p:10.0,q:1|i:2,p:5.0,q:3"; an empty cart is sent empty.
     */
    private static class ItemsCommand extends Command {
        private final String command;
        private final String key;
        private final List<CartItem> items;

        ItemsCommand(String command, String key, List<CartItem> items) {
            this.command = command;
            this.key = key;
            this.items = items;
        }

        @Override
        List<ErrorParameter> validate() {
            List<ErrorParameter> errorList = new ArrayList<>();
            // Only a null list is rejected; an empty list passes, and buildQuery then sends the
            // key with an empty value, e.g. "cv=".
            if (items == null)
                errorList.add(new ErrorParameter(command, "items", "must not be null"));
            return errorList;
        }

        @Override
        void buildQuery(HttpUrl.Builder urlBuilder) {
            StringBuilder value = new StringBuilder();
            for (CartItem item : items) {
                if (value.length() > 0)
                    value.append('|');
                value.append(item.toString());
            }
            // The joined value goes in through addEncodedQueryParameter with each '|' already
            // written as %7C; two items give cv=i:1,p:10.0,q:1%7Ci:2,p:5.0,q:3.
            urlBuilder.addEncodedQueryParameter(key, value.toString().replace("|", "%7C"));
        }
    }

    /**
     * "f=f:HOME_1,l:5,o:0" and, with an exclusion, "ex=f:HOME_1,k:items,r:IN,v:a|b".
     */
    private static class RecommendCommand extends Command {
        private final RecommendationRequest request;

        RecommendCommand(RecommendationRequest request) {
            this.request = request;
        }

        @Override
        List<ErrorParameter> validate() {
            List<ErrorParameter> errorList = new ArrayList<>();
            // Only the logic is checked; limit and the exclusion are sent as they are.
            if (request.getLogic() == null || request.getLogic().isEmpty())
                errorList.add(createEmptyStringErrorParameter("recommend", "logic"));
            return errorList;
        }

        @Override
        void buildQuery(HttpUrl.Builder urlBuilder) {
            // The offset is always 0; with setLimit(10) on "RELATED" this gives
            // f=f:RELATED,l:10,o:0.
            urlBuilder.addQueryParameter("f", "f:" + request.getLogic() + ",l:" + request.getLimit() + ",o:0");
            // An exclusion is sent only after excludeItemsWhereIn was called with a non-null list;
            // values ["a", "b"] are joined as "a|b".
            if (request.getExcludeValues() != null) {
                StringBuilder values = new StringBuilder();
                for (String value : request.getExcludeValues()) {
                    if (values.length() > 0)
                        values.append('|');
                    values.append(value);
                }
                urlBuilder.addQueryParameter("ex", "f:" + request.getLogic() + ",k:" + request.getExcludeField()
                        + ",r:IN,v:" + values);
            }
        }
    }
}
