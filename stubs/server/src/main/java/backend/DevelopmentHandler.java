// Part of the stand-in of the app's backend: development milestones. The questions (by age and
// category) come from development.json; the answers given for each child are kept, and "healthy"
// means no milestone of that age was answered "no".
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class DevelopmentHandler implements HttpHandler {
    private static final String[] CATEGORIES = {"1", "2", "3", "4"};
    private final Store store;

    DevelopmentHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/development/child_name_details": children(c); break;
            case "/api/development/age_category_details": ageCategories(c); break;
            case "/api/development/select_age_category_v1": ageOfChild(c); break;
            case "/api/development/check_complete_answers": completed(c); break;
            case "/api/Development/question_fetch_v1": questions(c); break;
            case "/api/Development/insert_answers_v1": insertAnswers(c); break;
            case "/api/Development/get_answer": result(c, store.child(c.user(), c.str("child_id")), age(c)); break;
            default: throw Call.notFound();
        }
    }

    private void children(Call c) throws IOException {
        JSONArray list = new JSONArray();
        for (JSONObject child : store.childrenOf(c.user())) {
            list.put(new JSONObject().put("id", String.valueOf(child.getInt("id"))).put("name", child.getString("name"))
                    .put("dob", child.getString("dob")).put("gender", child.getString("gender")));
        }
        c.ok(list);
    }

    private void ageCategories(Call c) throws IOException {
        c.user();
        JSONArray list = new JSONArray();
        for (JSONObject age : Store.list(store.development.getJSONArray("ages"))) {
            list.put(new JSONObject().put("id", age.getString("id")).put("age", age.getString("age")));
        }
        c.ok(list);
    }

    /** The latest milestone age the child has reached (the first one for a younger child). */
    private void ageOfChild(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("c_id"));
        int months = Store.months(LocalDate.parse(child.getString("dob")));
        List<JSONObject> ages = Store.list(store.development.getJSONArray("ages"));
        JSONObject chosen = ages.get(0);
        for (JSONObject age : ages) {
            if (age.getInt("months") <= months) chosen = age;
        }
        c.ok(new JSONObject().put("id", chosen.getString("id")).put("age", chosen.getString("age")));
    }

    private JSONObject age(Call c) {
        JSONObject age = Store.find(store.development.getJSONArray("ages"), "id", c.str("age_id"));
        if (age == null) throw Call.fail("Select an age");
        return age;
    }

    /** The questions of one age and category; a question's id is age id, category and position. */
    private List<JSONObject> questionsOf(JSONObject age, String category) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray texts = age.getJSONObject("questions").getJSONArray(category);
        for (int i = 0; i < texts.length(); i++) {
            // A question is its text, or {"question": text, "video": a YouTube video id}.
            JSONObject item = texts.optJSONObject(i) != null ? texts.getJSONObject(i) : new JSONObject().put("question", texts.getString(i));
            String video = item.optString("video");
            list.add(new JSONObject().put("question_id", age.getString("id") + category + (i + 1))
                    .put("question", item.getString("question")).put("category_id", category)
                    .put("category_name", store.development.getJSONObject("categories").getString(category))
                    .put("image_link", "").put("video_link", video).put("img_or_vid", video.isEmpty() ? "0" : "2"));
        }
        return list;
    }

    private String answer(JSONObject child, JSONObject question) {
        String answer = store.answers.get(child.getInt("id") + ":" + question.getString("question_id"));
        return answer == null ? "" : answer;
    }

    private void completed(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("c_id"));
        JSONObject age = age(c);
        JSONArray done = new JSONArray();
        for (String category : CATEGORIES) {
            boolean all = true;
            for (JSONObject question : questionsOf(age, category)) all &= !answer(child, question).isEmpty();
            if (all) done.put(category);
        }
        c.ok(done);
    }

    /** Without a child the questions are shown read-only (status false). */
    private void questions(Call c) throws IOException {
        JSONObject user = c.user();
        JSONObject child = c.has("c_id") ? store.child(user, c.str("c_id")) : null;
        JSONObject age = age(c);
        if (!store.development.getJSONObject("categories").has(c.str("cat_id"))) throw Call.fail("Select a category");
        JSONArray list = new JSONArray();
        for (JSONObject question : questionsOf(age, c.str("cat_id"))) {
            list.put(question.put("answer", child == null ? "" : answer(child, question)));
        }
        c.send(Call.success(list).put("status", child != null));
    }

    private void insertAnswers(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("c_id"));
        JSONObject age = age(c);
        List<String> ids = new ArrayList<>();
        for (String category : CATEGORIES) {
            for (JSONObject question : questionsOf(age, category)) ids.add(question.getString("question_id"));
        }
        for (JSONObject given : Store.list(c.json().getJSONArray("answers"))) {
            String id = given.optString("q_id"), answer = given.optString("answer");
            if (!ids.contains(id) || !(answer.equals("yes") || answer.equals("no"))) throw Call.fail("Invalid answer");
            store.answers.put(child.getInt("id") + ":" + id, answer);
        }
        result(c, child, age);
    }

    private void result(Call c, JSONObject child, JSONObject age) throws IOException {
        boolean healthy = true;
        for (String category : CATEGORIES) {
            for (JSONObject question : questionsOf(age, category)) healthy &= !answer(child, question).equals("no");
        }
        // A child without a picture has no profile_image here: the app then shows its placeholder.
        String image = store.profileImage(c, child);
        c.ok(new JSONObject().put("healthy", healthy).put("name", child.getString("name"))
                .putOpt("profile_image", image.isEmpty() ? null : image));
    }
}
