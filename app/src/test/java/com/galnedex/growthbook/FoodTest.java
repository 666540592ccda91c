/*
 * Robolectric tests that drive each tab of the food tracker inside a logged-in HomeActivity and
 * check both what the screens show and what the backend then stores. Each test first builds its
 * data by posting JSON to the backend API: an account, children, diet logs and recipes. It then
 * launches the app, opens the tracker from the home tile and selects a tab. After clicking through
 * views, it polls with await until the asynchronous loads have landed. The helpers tab, search and
 * later all feed await, so each test must keep this order: data first, then launch, then tracker,
 * then tab.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galnedex.growthbook.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.shawnlin.numberpicker.NumberPicker;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** The food tracker's tabs: diet chart, diet plan, my diet plan, recipes, search, my recipes. */
public class FoodTest extends AppTest {

    /**
     * The child is 100 days old, so the chart opens on the "0 to 5 months" band. Picking the
     * fourth row of the band dialog switches it to "9 to 11 months". Each chart is identified by
     * its top-left pixel: the pixel of the bitmap on screen is compared with the pixel of the file
     * decoded from the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dietChartShowsTheChartOfTheChildsAgeAndOfABandPickedByHand() throws Exception {
        String session = account("dora@example.com", null);
        child(session, "Ivy", LocalDate.now().minusDays(100), "F");
        DietChartFragment chart = tab(tracker(launchLoggedIn(session)), 0, DietChartFragment.class);
        TextView band = chart.getView().findViewById(R.id.childSelection);
        ImageView image = chart.getView().findViewById(R.id.imgChart);
        // later always returns true, so it only idles the looper before each check of the
        // drawable.
        await("the chart", () -> later() && image.getDrawable() != null);
        assertEquals("0 to 5 months", band.getText().toString());
        assertEquals(colour("/upload/chart/1month.png"), colour(image));

        chart.getView().findViewById(R.id.selectChildNameLayout).performClick();
        RecyclerView bands = ShadowDialog.getLatestDialog().findViewById(R.id.childNameRecyclerView);
        // The dialog's rows are read before one is clicked; the returned labels are not used here.
        rows(bands);
        bands.getChildAt(3).performClick();
        // The expected colour is computed outside the lambda so the lambda captures a plain final
        // int.
        int picked = colour("/upload/chart/9month.png");
        // Picasso clears the image while it loads the next one.
        await("the chart picked", () -> later() && image.getDrawable() != null && colour(image) == picked);
        assertEquals("9 to 11 months", band.getText().toString());
    }

    /**
     * monthsBetween counts whole months only. 15 Jan to 15 Jul gives 6, and one day short gives 5.
     * The same date on both sides gives 0.
     */
    @Test
    public void dietChartCountsAChildBornSixMonthsAgoTodayAsSixMonthsOld() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(6, DietChartFragment.monthsBetween(day.parse("2025-01-15"), day.parse("2025-07-15")));
        assertEquals(5, DietChartFragment.monthsBetween(day.parse("2025-01-15"), day.parse("2025-07-14")));
        assertEquals(0, DietChartFragment.monthsBetween(day.parse("2025-07-15"), day.parse("2025-07-15")));
    }

    /**
     * Ivy's meal 1 today is 1 katori of A001, giving 540.00 kcal, and her meal 4 tomorrow is 1 cup
     * of E001, giving 146.40 kcal. Leo is added only after both logs, because childId returns the
     * first listed child and must name Ivy while she is the only one.
     */
    @Test
    public void dietPlanShowsExpectedCaloriesAgainstWhatWasLoggedThatDay() throws Exception {
        String session = account("eve@example.com", null);
        child(session, "Ivy", LocalDate.now().minusDays(200), "F");
        logDiet(session, LocalDate.now(), "1", "A001", "1", "katori");
        logDiet(session, LocalDate.now().plusDays(1), "4", "E001", "1", "cup");
        child(session, "Leo", LocalDate.now().minusDays(400), "M");
        DietPlanFragment plan = tab(tracker(launchLoggedIn(session)), 2, DietPlanFragment.class);
        View view = plan.getView();
        // The expected band is rounded to whole kcal. 15 % of 604 is 90.6, shown as 91, and 15 %
        // of 948 is 142.2, shown as 142.
        await("the day's diet", () -> text(view, R.id.txt_today_cals).equals("540.00"));
        // girl_calorie, day 200: the requirement at six months, 604 kcal, ± 15 %.
        assertEquals("Expected : 604 ± 91 kcals", text(view, R.id.txt_expected_cals));
        // Meal period 1 is totalled under txt_morning and meal period 4 under txt_night, so
        // today's night meal is empty.
        assertEquals("(540.00 kcals)", text(view, R.id.txt_morning));
        assertEquals("(0.00 kcals)", text(view, R.id.txt_night));

        RecyclerView days = view.findViewById(R.id.recycler_view_date);
        rows(days);
        // The fifth row of the date strip is tomorrow, where the meal 4 log lies.
        days.getChildAt(4).performClick();
        await("tomorrow's diet", () -> text(view, R.id.txt_today_cals).equals("146.40"));
        assertEquals("(146.40 kcals)", text(view, R.id.txt_night));

        view.findViewById(R.id.selectChildNameLayout).performClick();
        RecyclerView children = ShadowDialog.getLatestDialog().findViewById(R.id.childNameRecyclerView);
        // The dialog lists the children in the order they were added.
        assertEquals(List.of("Ivy", "Leo"), rows(children));
        children.getChildAt(1).performClick();
        // boy_calorie, day 400: the requirement at twelve months, 948 kcal, ± 15 %.
        assertEquals("Expected : 948 ± 142 kcals", text(view, R.id.txt_expected_cals));
        // Nothing was logged for Leo, so his day totals 0.00.
        await("Leo's diet", () -> text(view, R.id.txt_today_cals).equals("0.00"));
    }

    /**
     * The form's number picker is set to 2 and its measure picker to 3. Measure 3 is the katori,
     * as the recipe test's "(1 katori)" row shows. So the row comes to 2 × 540.00 = 1080.00 kcal,
     * and the plan's morning total follows it.
     */
    @Test
    public void myDietPlanAddsAFoodToAMealListsItAndDeletesIt() throws Exception {
        String session = account("fay@example.com", null);
        child(session, "Ivy", LocalDate.now().minusDays(200), "F");
        HomeActivity home = launchLoggedIn(session);
        DietPlanFragment plan = tab(tracker(home), 2, DietPlanFragment.class);
        await("the day's diet", () -> text(plan.getView(), R.id.txt_today_cals).equals("0.00"));
        plan.getView().findViewById(R.id.imgAddM).performClick();
        MyDietPlanFragment meal = shown(home, MyDietPlanFragment.class);
        // A meal with no foods shows relNorecord instead of a list.
        await("the empty meal", () -> meal.getView().findViewById(R.id.relNorecord).getVisibility() == View.VISIBLE);

        meal.getView().findViewById(R.id.fab).performClick();
        AddDietFragment add = shown(home, AddDietFragment.class);
        RecyclerView found = search(add.getView(), "rice");
        assertEquals("Rice, white", rows(found).get(0));
        found.getChildAt(0).performClick();
        ((NumberPicker) add.getView().findViewById(R.id.numberPicker)).setValue(2);
        ((NumberPicker) add.getView().findViewById(R.id.mesurePicker)).setValue(3);
        add.getView().findViewById(R.id.addText).performClick();

        RecyclerView list = shown(home, MyDietPlanFragment.class).getView().findViewById(R.id.recycler_view);
        await("the meal's food", () -> list.getAdapter().getItemCount() == 1);
        // The row's views read, in order: position, food name, kcal and the Delete label.
        assertEquals("1|Rice, white|kcals: 1080.00|Delete", rows(list).get(0));
        assertEquals("Total kcals: 1080.00", text(meal.getView(), R.id.TotalKcal));
        await("the day's total", () -> text(plan.getView(), R.id.txt_morning).equals("(1080.00 kcals)"));

        list.getChildAt(0).findViewById(0).performClick(); // DietRCAdapter gives Delete its row's position as id
        // Deleting asks for confirmation, so the dialog's llDelete must be clicked before the row
        // goes.
        ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).performClick();
        await("the empty meal", () -> list.getAdapter().getItemCount() == 0);
        // The backend must also hold nothing for meal 1 today, so the delete reached the server
        // and not just the list.
        assertEquals(0, post("/api/food/diet_plan_detail", new JSONObject().put("date", LocalDate.now().toString())
                .put("childid", childId(session)).put("meal_period", "1"), session).getJSONArray("data").length());
    }

    /**
     * One account writes the recipe and a second account reads it. The recipe book tab is a
     * WebView on the server's page, with the session passed as a query. The search tab opens the
     * recipe's detail, and each click on the like image flips both the count and the backend's
     * isliked flag.
     */
    @Test
    public void recipesTabLoadsTheRecipeBookAndARecipeFoundIsOpenedLikedAndUnliked() throws Exception {
        String cook = account("gus@example.com", null);
        addRecipe(cook, "Banana oat porridge", "Cook the oats in milk", "C001", "1", "piece");
        String session = account("hal@example.com", "Ivy");
        FoodRecipeTrackerFragment tracker = tracker(launchLoggedIn(session));
        WebView book = tab(tracker, 1, RecipesFragment.class).getView().findViewById(R.id.webView);
        String url = Constants.urlPage + "/recipes?session=" + session;
        assertEquals(url, shadowOf(book).getLastLoadedUrl());
        // get adds its own host and port, so it is passed only the path after Constants.urlPage.
        assertTrue(get(url.substring(Constants.urlPage.length())).contains("Banana oat porridge"));

        FoodRecipeFragment search = tab(tracker, 3, FoodRecipeFragment.class);
        search(search.getView(), "porridge").getChildAt(0).performClick();
        View detail = shown((HomeActivity) search.requireActivity(), RecipeDetailFragment.class).getView();
        // One piece of C001 gives the recipe its 44.50 kcal.
        await("the recipe", () -> text(detail, R.id.kcalTxt).equals("Kcal: 44.50"));
        assertEquals(List.of("1.|Banana (1 piece)|Delete"), rows(detail.findViewById(R.id.recycler_view_ingredient)));
        assertEquals(List.of("1.|Cook the oats in milk|Delete"), rows(detail.findViewById(R.id.recycler_view_method)));
        // A nutrient with no value is shown as "-".
        assertEquals("Vitamin D (µg): -", text(detail, R.id.vitamindTxt));
        assertEquals("0 likes", text(detail, R.id.txtLike));

        detail.findViewById(R.id.imgLike).performClick();
        await("the like", () -> text(detail, R.id.txtLike).equals("1 likes"));
        assertEquals("1", recipeOf(session, "Banana oat porridge").getString("isliked"));
        detail.findViewById(R.id.imgLike).performClick();
        await("the unlike", () -> text(detail, R.id.txtLike).equals("0 likes"));
        assertEquals("0", recipeOf(session, "Banana oat porridge").getString("isliked"));
    }

    /**
     * Two letters send no request, while three letters search. Waiting first for the tabs' own
     * requests to finish makes the count of zero mean something. Each detail opened is pushed onto
     * the search history, newest first, and the history is shown when the tab is next built.
     */
    @Test
    public void searchFindsFoodsAndNutrientsFromThreeLettersAndKeepsTheRecentHistory() throws Exception {
        HomeActivity home = launchLoggedIn(account("ida@example.com", "Ivy"));
        View search = tab(tracker(home), 3, FoodRecipeFragment.class).getView();
        await("the tabs' requests", () -> pendingRequests() == 0);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("ri");
        // setText fires the field's watcher at once, so any request it made would already be in
        // the queue.
        assertEquals(0, pendingRequests());

        search(search, "ric").getChildAt(0).performClick();
        View food = shown(home, FoodDetailFragment.class).getView();
        await("the food", () -> text(food, R.id.kcalTxt).equals("Kcal: 360.00"));
        // Rice is shown at 360.00 kcal here, while a katori of it was 540.00 above.
        assertEquals("Carbo (g): 79.00", text(food, R.id.carboTxt));
        assertEquals("Vitamin C (mg): -", text(food, R.id.vitamincTxt));
        food.findViewById(R.id.backLayout).performClick();

        search(search, "protein").getChildAt(0).performClick();
        View nutrient = shown(home, NutrientDetailFragment.class).getView();
        await("the nutrient", () -> text(nutrient, R.id.CategoryTxt).equals("Category: Macronutrient"));
        assertEquals("Builds and repairs muscles and tissues", text(nutrient, R.id.impo1));
        // For protein, row lin4 is shown and lin5 is hidden.
        assertEquals(View.VISIBLE, nutrient.findViewById(R.id.lin4).getVisibility());
        assertEquals(View.GONE, nutrient.findViewById(R.id.lin5).getVisibility());
        nutrient.findViewById(R.id.backLayout).performClick();

        // Leaving the tracker returns to home. tracker then clicks the home tile again, and the
        // new search tab builds its history from scratch.
        shown(home, FoodRecipeTrackerFragment.class).getView().findViewById(R.id.backLayout).performClick();
        View again = tab(tracker(home), 3, FoodRecipeFragment.class).getView();
        assertEquals(View.VISIBLE, again.findViewById(R.id.recenthistory).getVisibility());
        RecyclerView history = again.findViewById(R.id.recycler_view);
        // The history puts the last item opened, Protein, before the first, Rice.
        assertEquals(List.of("Protein", "Rice, white"), rows(history));
        history.getChildAt(1).performClick();
        shown(home, FoodDetailFragment.class);
    }

    /**
     * Saving with no name sets an error on the name field. A full recipe is then entered: veg, one
     * ingredient (rice at measure 3 and the default count, which gives 1 katori), one step from
     * the method dialog and one photo through the picker. The backend must keep the type, the step
     * and a photo whose bytes begin FF D8, the JPEG start-of-image marker. The detail then shows
     * the 540.00 kcal of a katori of rice and one page for its one photo.
     */
    @Test
    public void myRecipesAddsARecipeWithAnIngredientAStepAndAPhoto() throws Exception {
        String session = account("jo@example.com", "Ivy");
        HomeActivity home = launchLoggedIn(session);
        MyRecipesFragment mine = tab(tracker(home), 4, MyRecipesFragment.class);
        await("the empty list", () -> mine.getView().findViewById(R.id.relNorecord).getVisibility() == View.VISIBLE);
        mine.getView().findViewById(R.id.fab).performClick();
        View form = shown(home, AddRecipeFragment.class).getView();
        form.findViewById(R.id.addRecipe).performClick();
        assertEquals(context().getString(R.string.recipe_name_error), ((EditText) form.findViewById(R.id.recipeName)).getError());

        ((EditText) form.findViewById(R.id.recipeName)).setText("Rice kheer");
        ((EditText) form.findViewById(R.id.CookingTime)).setText("30");
        form.findViewById(R.id.recVeg).performClick();
        form.findViewById(R.id.AddIngredient).performClick();
        View ingredient = shown(home, IngredientFragment.class).getView();
        search(ingredient, "rice").getChildAt(0).performClick();
        ((NumberPicker) ingredient.findViewById(R.id.mesurePicker)).setValue(3);
        ingredient.findViewById(R.id.addText).performClick();
        shown(home, AddRecipeFragment.class);
        assertEquals(List.of("1.|Rice, white (1 katori)|Delete"), rows(form.findViewById(R.id.recycler_view_ingredient)));
        form.findViewById(R.id.AddMethod).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etInput)).setText("Boil the rice in milk");
        ShadowDialog.getLatestDialog().findViewById(R.id.llOK).performClick();
        form.findViewById(R.id.photo1).performClick();
        answerPicker(home);
        form.findViewById(R.id.addRecipe).performClick();

        RecyclerView list = mine.getView().findViewById(R.id.recycler_view);
        await("the new recipe", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Rice kheer|Approved", rows(list).get(0));
        JSONObject kept = recipeOf(session, "Rice kheer");
        assertEquals("veg", kept.getString("recipetype"));
        assertEquals("Boil the rice in milk", kept.getJSONArray("methods").getJSONObject(0).getString("step"));
        // ISO-8859-1 maps each byte to one char and back, so getBytes recovers the file's exact
        // bytes.
        byte[] photo = get("/upload/recipe/" + kept.getString("photo1")).getBytes(StandardCharsets.ISO_8859_1);
        assertEquals(0xFF, photo[0] & 0xFF);
        assertEquals(0xD8, photo[1] & 0xFF);

        list.getChildAt(0).findViewById(R.id.recipeLin).performClick();
        View detail = shown(home, RecipeDetailFragment.class).getView();
        await("the recipe", () -> text(detail, R.id.kcalTxt).equals("Kcal: 540.00"));
        // The pager holds one page per photo, so the one photo gives one page.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    /**
     * The recipe is made through the API with 2 tablespoons of A003, then renamed on the edit form
     * and given a second photo. The backend must keep the step, leave photo1 empty, store photo2
     * as a JPEG and name the ingredient "Oats, rolled". Deleting it, once confirmed, empties the
     * user's recipe list on the server.
     */
    @Test
    public void myRecipesEditsAndDeletesARecipe() throws Exception {
        String session = account("kim@example.com", "Ivy");
        addRecipe(session, "Porridge", "Cook the oats", "A003", "2", "tablespoon");
        HomeActivity home = launchLoggedIn(session);
        MyRecipesFragment mine = tab(tracker(home), 4, MyRecipesFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.recycler_view);
        await("the recipe", () -> list.getAdapter().getItemCount() == 1);
        list.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        View form = shown(home, EditRecipeFragment.class).getView();
        EditText name = form.findViewById(R.id.recipeName);
        // The edit form fills in asynchronously, so the test waits for the old name before it
        // types over it.
        await("the recipe's form", () -> name.getText().toString().equals("Porridge"));
        name.setText("Oat porridge");
        form.findViewById(R.id.photo2).performClick();
        answerPicker(home);
        form.findViewById(R.id.addRecipe).performClick();
        // rows is polled until the first row shows the new name.
        await("the edited recipe", () -> rows(list).get(0).startsWith("Oat porridge|"));
        JSONObject kept = recipeOf(session, "Oat porridge");
        assertEquals("Cook the oats", kept.getJSONArray("methods").getJSONObject(0).getString("step"));
        assertEquals("", kept.getString("photo1"));
        byte[] photo = get("/upload/recipe/" + kept.getString("photo2")).getBytes(StandardCharsets.ISO_8859_1);
        assertEquals(0xFF, photo[0] & 0xFF);
        assertEquals("Oats, rolled", kept.getJSONArray("ingredients").getJSONObject(0).getString("foodname"));

        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).performClick();
        await("the empty list", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, post("/api/recipe/user_recipe_list", new JSONObject(), session).getJSONArray("data").length());
    }

    /**
     * Logging out through the API ends the session the app still holds. Opening the tracker then
     * shows the failure toast, starts LoginActivity and finishes HomeActivity.
     */
    @Test
    public void expiredSessionSendsTheFoodTrackerToLogin() throws Exception {
        String session = account("max@example.com", "Ivy");
        HomeActivity home = launchLoggedIn(session);
        shown(home, HomeFragment.class);
        post("/api/account/logout", new JSONObject(), session);
        tracker(home);
        await("the tracker's message", () -> ShadowToast.showedToast("Login Failed, Please Login Again."));
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    /**
     * Saving checks the fields one at a time, in a fixed order. With a name given, the cooking
     * time gets an error first, then a toast asks for the type, and once non-veg is picked a toast
     * asks for an ingredient. An empty step in the method dialog sets an error on its field and
     * keeps the dialog open.
     */
    @Test
    public void addRecipeAsksForEachMissingPartInTurn() throws Exception {
        HomeActivity home = launchLoggedIn(account("lou@example.com", "Ivy"));
        tab(tracker(home), 4, MyRecipesFragment.class).getView().findViewById(R.id.fab).performClick();
        View form = shown(home, AddRecipeFragment.class).getView();
        ((EditText) form.findViewById(R.id.recipeName)).setText("Kheer");
        form.findViewById(R.id.addRecipe).performClick();
        assertEquals(context().getString(R.string.cooking_time_error), ((EditText) form.findViewById(R.id.CookingTime)).getError());
        ((EditText) form.findViewById(R.id.CookingTime)).setText("30");
        form.findViewById(R.id.addRecipe).performClick();
        assertEquals(context().getString(R.string.recipe_type), ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.recNonVeg).performClick();
        form.findViewById(R.id.addRecipe).performClick();
        assertEquals(context().getString(R.string.recipe_ingredient), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.AddMethod).performClick();
        EditText step = ShadowDialog.getLatestDialog().findViewById(R.id.etInput);
        ShadowDialog.getLatestDialog().findViewById(R.id.llOK).performClick();
        assertEquals(context().getString(R.string.recipe_method_error), step.getError());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- helpers

    /** Idles the main looper 300 ms on: Picasso hands on the images it has loaded every 200 ms. */
    private static boolean later() {
        // Returning true lets a call to later head an && chain inside an await condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return true;
    }

    private static String text(View view, int id) {
        // The id must name a TextView or a subclass of it; any other view throws
        // ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Types into a screen's search field and answers its list once the results are in. */
    private static RecyclerView search(View screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((EditText) screen.findViewById(R.id.edtSearch)).setText(text);
        // Only the row is lower-cased, so the text must be passed in lower case or no row will
        // ever match. The wait can end while older results are still shown, as long as one row
        // contains the text.
        await("results for " + text, () -> rows(list).stream().anyMatch(row -> row.toLowerCase().contains(text)));
        return list;
    }

    /** Requests of network.Volley that are under way. */
    private static int pendingRequests() {
        // A one-element array lets the lambda change the count.
        int[] count = {0};
        // Volley calls the filter once for each request in the queue and cancels only those it
        // returns true for. ++count[0] < 0 stays false for any realistic count, so nothing is
        // cancelled and the filter only counts.
        App.getInstance().getRequestQueue().cancelAll(request -> ++count[0] < 0);
        return count[0];
    }

    /** Opens the food tracker from home. */
    private static FoodRecipeTrackerFragment tracker(HomeActivity home) {
        // The tracker opens from the foodrecipeTrackerLayout tile of HomeFragment, so HomeFragment
        // must be showing.
        shown(home, HomeFragment.class).getView().findViewById(R.id.foodrecipeTrackerLayout).performClick();
        return shown(home, FoodRecipeTrackerFragment.class);
    }

    /** Selects the tracker's tab at index; answers the tab's fragment once it has its view. */
    private static <T extends Fragment> T tab(FoodRecipeTrackerFragment tracker, int index, Class<T> type) {
        ((TabLayout) tracker.getView().findViewById(R.id.tabs)).getTabAt(index).select();
        // The tabs used are 0 for the diet chart, 1 for recipes, 2 for the diet plan, 3 for search
        // and 4 for my recipes. If the class does not match the fragment at that index, cast
        // throws.
        T fragment = type.cast(tracker.adapter.getItem(index));
        await(type.getSimpleName(), () -> fragment.getView() != null);
        return fragment;
    }

    private void child(String session, String name, LocalDate dob, String gender) throws Exception {
        // Every child is made as not preterm.
        JSONObject added = post("/api/user/new_child_new", new JSONObject().put("name", name).put("dob", dob.toString())
                .put("gender", gender).put("Preterm", "0"), session);
        // A failed add stops the test with the server's whole reply as the message.
        if (!added.optBoolean("success")) fail(added.toString());
    }

    private String childId(String session) throws Exception {
        // Only the first child listed is returned, so callers use it while that child is the one
        // they mean.
        return post("/api/food/child_name_details", new JSONObject(), session).getJSONArray("data").getJSONObject(0).getString("id");
    }

    private void logDiet(String session, LocalDate day, String meal, String food, String value, String measurement) throws Exception {
        // The reply is not checked; each entry logs one food of the given value and measurement to
        // one meal period of the day.
        post("/api/food/add_diet_plan", new JSONObject().put("date", day.toString()).put("childid", childId(session))
                .put("meal_period", meal).put("id", food).put("type", "1").put("value", value).put("measurement", measurement), session);
    }

    private void addRecipe(String session, String name, String step, String food, String value, String measurement) throws Exception {
        // Every recipe made here gets the same fixed fields, no photos, one method step and one
        // ingredient.
        JSONObject added = post("/api/recipe/add_new_recipe", new JSONObject().put("name", name).put("age", "6 months").put("agetype", "1")
                .put("cookingtime", "15").put("nameofuser", "").put("recipetype", "veg").put("photo1", "").put("photo2", "")
                .put("photo3", "").put("description", "").put("methods", new JSONArray().put(new JSONObject().put("step", step)))
                .put("ingredients", new JSONArray().put(new JSONObject().put("foodcode", food).put("value", value).put("measurement", measurement))), session);
        // As in child, a failed add fails the test with the reply.
        if (!added.optBoolean("success")) fail(added.toString());
    }

    /** A recipe as the backend details it to the user, found by name. */
    private JSONObject recipeOf(String session, String name) throws Exception {
        // The first search hit is taken, so the name should pick out one recipe; its id then
        // fetches the full detail record.
        JSONArray found = post("/api/food/search_food", new JSONObject().put("search_text", name).put("foodtype", "2"), session).getJSONArray("data");
        return post("/api/recipe/recipe_detail", new JSONObject().put("id", found.getJSONObject(0).getString("id")), session)
                .getJSONArray("data").getJSONObject(0);
    }

    /** A GET of a page or file of the backend stand-in. */
    private String get(String path) throws Exception {
        // The whole body is read in one go. ISO-8859-1 keeps bytes one-to-one, so callers can turn
        // the text back into a binary file.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    /** The colour of a chart: of the image that the screen shows, or of the file that the backend stand-in serves. */
    private static int colour(ImageView image) {
        // Only pixel (0, 0) is read, and the drawable must be a BitmapDrawable, else the cast
        // throws.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private int colour(String path) throws Exception {
        byte[] file = get(path).getBytes(StandardCharsets.ISO_8859_1);
        // The served file is decoded the same way and read at the same pixel, so the two colours
        // compare directly.
        return BitmapFactory.decodeByteArray(file, 0, file.length).getPixel(0, 0);
    }
}
