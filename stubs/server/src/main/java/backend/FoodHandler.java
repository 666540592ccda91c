// Part of the stand-in of the app's backend: foods and nutrients (foods.json, nutrients.json, values
// per 100 g), the users' recipes (nutrients summed from their ingredients, likes, photos) and the
// children's diet plans (a food in an amount and measure, or servings of a recipe, per meal).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;

final class FoodHandler implements HttpHandler {
    private static final String[] NUTRIENTS = {"kcal", "carbohydrate", "fat", "protein", "fiber", "iron", "calcium",
            "zinc", "vitaminb1", "vitaminb2", "vitaminb3", "vitaminc", "vitamind", "vitamina", "vitaminb12"};
    private static final String[] MEALS = {"breakfast_kcal", "lunch_kcal", "evening_kcal", "dinner_kcal"};
    private static final String SERVING = "serving";
    private final Store store;

    FoodHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/food/child_name_details": children(c); break;
            case "/api/food/search_food": search(c, c.str("foodtype")); break;
            case "/api/food/search_diet_food": search(c, "diet"); break;
            case "/api/food/search_food_detail": foodDetail(c); break;
            case "/api/nutrients/search_nutrient_detail": nutrientDetail(c); break;
            case "/api/food/add_diet_plan": addDiet(c); break;
            case "/api/food/diet_plan_detail": dietOfMeal(c); break;
            case "/api/food/day_wise_diet_plan": dietOfDay(c); break;
            case "/api/food/delete_diet_plan": deleteDiet(c); break;
            case "/api/recipe/image_upload": uploadImage(c); break;
            case "/api/recipe/add_new_recipe": saveRecipe(c, null); break;
            case "/api/recipe/edit_recipe": saveRecipe(c, ownRecipe(c)); break;
            case "/api/recipe/recipe_delete": store.recipes.remove(ownRecipe(c).getInt("id")); c.ok("Recipe deleted successfully"); break;
            case "/api/recipe/user_recipe_list": myRecipes(c); break;
            case "/api/recipe/recipe_detail": recipeDetail(c); break;
            case "/api/recipe/recipe_like": like(c); break;
            default: throw Call.notFound();
        }
    }

    private void children(Call c) throws IOException {
        JSONArray list = new JSONArray();
        for (JSONObject child : store.childrenOf(c.user())) {
            LocalDate dob = LocalDate.parse(child.getString("dob"));
            list.put(new JSONObject().put("id", String.valueOf(child.getInt("id"))).put("name", child.getString("name"))
                    .put("days", String.valueOf(Store.daysBetween(dob, Store.today()))).put("dob", dob.toString())
                    .put("gender", child.getString("gender")));
        }
        c.ok(list);
    }

    // ---- foods, recipes and nutrients by name; type 1 food, 2 recipe, 3 nutrient

    private void search(Call c, String kind) throws IOException {
        c.user();
        String text = c.str("search_text").toLowerCase();
        boolean all = kind.equals("all"), diet = kind.equals("diet");
        JSONArray found = new JSONArray();
        if (all || diet || kind.equals("1")) {
            JSONArray measures = new JSONArray();
            for (JSONObject unit : Store.list(store.foods.getJSONArray("units"))) measures.put(unit.getString("name"));
            for (JSONObject food : Store.list(store.foods.getJSONArray("foods"))) {
                if (food.getString("name").toLowerCase().contains(text)) {
                    found.put(item(food.getString("foodcode"), food.getString("name"), "1").put("measurements", measures));
                }
            }
        }
        if (all || diet || kind.equals("2")) {
            for (JSONObject recipe : store.recipes.values()) {
                if (recipe.getString("name").toLowerCase().contains(text)) {
                    found.put(item(String.valueOf(recipe.getInt("id")), recipe.getString("name"), "2")
                            .put("measurements", new JSONArray().put(SERVING)));
                }
            }
        }
        if (all || kind.equals("3")) {
            for (JSONObject nutrient : Store.list(store.nutrients)) {
                if (nutrient.getString("name").toLowerCase().contains(text)) {
                    found.put(item(nutrient.getString("id"), nutrient.getString("name"), "3"));
                }
            }
        }
        c.ok(found);
    }

    private static JSONObject item(String id, String name, String type) {
        return new JSONObject().put("id", id).put("name", name).put("type", type);
    }

    private JSONObject food(String code) {
        JSONObject food = Store.find(store.foods.getJSONArray("foods"), "foodcode", code);
        if (food == null) throw Call.fail("Food not found");
        return food;
    }

    private void foodDetail(Call c) throws IOException {
        c.user();
        JSONObject food = food(c.str("foodcode"));
        JSONObject detail = amounts(food, 100).put("foodtype", food.getString("foodtype")).put("source", food.getString("source"));
        c.ok(new JSONArray().put(detail));
    }

    private void nutrientDetail(Call c) throws IOException {
        c.user();
        JSONObject nutrient = Store.find(store.nutrients, "id", c.str("nutrientcode"));
        if (nutrient == null) throw Call.fail("Nutrient not found");
        JSONObject detail = new JSONObject().put("name", nutrient.getString("name"))
                .put("category", nutrient.getString("category")).put("sources", nutrient.getString("sources"));
        JSONArray importance = nutrient.getJSONArray("importance");
        for (int i = 0; i < 8; i++) detail.put("importance" + (i + 1), importance.optString(i, ""));
        c.ok(new JSONArray().put(detail));
    }

    /** The nutrients in grams of a food, as the app's text: two decimals. */
    private static JSONObject amounts(JSONObject food, double grams) {
        JSONObject amounts = new JSONObject();
        for (String key : NUTRIENTS) amounts.put(key, Store.fixed(food.getDouble(key) * grams / 100));
        return amounts;
    }

    private double grams(double value, String measurement) {
        JSONObject unit = Store.find(store.foods.getJSONArray("units"), "name", measurement);
        if (unit == null || !(value > 0)) throw Call.fail("Enter a valid amount");
        return value * unit.getDouble("grams");
    }

    /** A recipe's nutrients: the sum over its ingredients. */
    private JSONObject recipeAmounts(JSONObject recipe) {
        double[] sums = new double[NUTRIENTS.length];
        for (JSONObject ingredient : Store.list(recipe.getJSONArray("ingredients"))) {
            JSONObject amounts = amounts(food(ingredient.getString("foodcode")),
                    grams(Store.number(ingredient.getString("value")), ingredient.getString("measurement")));
            for (int i = 0; i < sums.length; i++) sums[i] += amounts.getDouble(NUTRIENTS[i]);
        }
        JSONObject total = new JSONObject();
        for (int i = 0; i < sums.length; i++) total.put(NUTRIENTS[i], Store.fixed(sums[i]));
        return total;
    }

    // ---- diet plans: date, child and meal period 1 (morning) to 4 (night)

    private void addDiet(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("childid"));
        LocalDate date = Store.date(c.str("date"));
        int meal = c.integer("meal_period");
        if (date == null || meal < 1 || meal > 4) throw Call.fail("Select a day and a meal");
        double value = Store.number(c.str("value"));
        JSONObject amounts;
        String name, measurement = c.str("measurement");
        if (c.str("type").equals("2")) {
            JSONObject recipe = recipe(c.str("id"));
            if (!measurement.equals(SERVING) || !(value > 0)) throw Call.fail("Enter a valid amount");
            name = recipe.getString("name");
            amounts = new JSONObject();
            JSONObject one = recipeAmounts(recipe);
            for (String key : NUTRIENTS) amounts.put(key, Store.fixed(one.getDouble(key) * value));
        } else {
            JSONObject food = food(c.str("id"));
            name = food.getString("name");
            amounts = amounts(food, grams(value, measurement));
        }
        JSONObject diet = new JSONObject().put("dietid", store.id()).put("child", child.getInt("id"))
                .put("date", date.toString()).put("meal_period", meal).put("id", c.str("id")).put("name", name)
                .put("type", c.str("type").equals("2") ? "2" : "1").put("value", c.str("value"))
                .put("measurement", measurement).put("amounts", amounts);
        store.diets.put(diet.getInt("dietid"), diet);
        c.ok("Added to the diet plan");
    }

    private JSONArray dietOf(Call c) {
        JSONObject child = store.child(c.user(), c.str("childid"));
        LocalDate date = Store.date(c.str("date"));
        JSONArray list = new JSONArray();
        for (JSONObject diet : store.diets.values()) {
            if (diet.getInt("child") == child.getInt("id") && date != null && diet.getString("date").equals(date.toString())) {
                list.put(diet);
            }
        }
        return list;
    }

    private void dietOfMeal(Call c) throws IOException {
        JSONArray list = new JSONArray();
        for (JSONObject diet : Store.list(dietOf(c))) {
            if (diet.getInt("meal_period") != c.integer("meal_period")) continue;
            list.put(new JSONObject().put("dietid", String.valueOf(diet.getInt("dietid"))).put("id", diet.getString("id"))
                    .put("name", diet.getString("name")).put("type", diet.getString("type")).put("value", diet.getString("value"))
                    .put("measurement", diet.getString("measurement")).put("kcal", diet.getJSONObject("amounts").getString("kcal")));
        }
        c.ok(list);
    }

    private void dietOfDay(Call c) throws IOException {
        double[] totals = new double[NUTRIENTS.length], meals = new double[MEALS.length];
        for (JSONObject diet : Store.list(dietOf(c))) {
            JSONObject amounts = diet.getJSONObject("amounts");
            for (int i = 0; i < totals.length; i++) totals[i] += amounts.getDouble(NUTRIENTS[i]);
            meals[diet.getInt("meal_period") - 1] += amounts.getDouble("kcal");
        }
        JSONObject day = new JSONObject();
        for (String key : new String[]{"kcal", "protein", "carbohydrate", "fat", "fiber"}) {
            day.put("total_" + key, Store.fixed(totals[Arrays.asList(NUTRIENTS).indexOf(key)]));
        }
        for (int i = 0; i < MEALS.length; i++) day.put(MEALS[i], Store.fixed(meals[i]));
        c.ok(day);
    }

    private void deleteDiet(Call c) throws IOException {
        JSONObject diet = store.diets.get(c.integer("dietid"));
        if (diet == null) throw Call.fail("Diet not found");
        store.child(c.user(), String.valueOf(diet.getInt("child")));
        store.diets.remove(diet.getInt("dietid"));
        c.ok("Removed from the diet plan");
    }

    // ---- recipes

    private void uploadImage(Call c) throws IOException {
        byte[] image = c.file("image");
        if (image == null) throw Call.fail("Select an image");
        c.ok(new JSONObject().put("image", store.keep("recipe", "photo.jpg", image)));
    }

    private JSONObject recipe(String id) {
        JSONObject recipe = null;
        try {
            recipe = store.recipes.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (recipe == null) throw Call.fail("Recipe not found");
        return recipe;
    }

    private JSONObject ownRecipe(Call c) {
        JSONObject recipe = recipe(c.str("recipeid"));
        if (recipe.getInt("user") != c.user().getInt("id")) throw Call.fail("Recipe not found");
        return recipe;
    }

    private void saveRecipe(Call c, JSONObject recipe) throws IOException {
        JSONObject user = c.user();
        if (c.str("name").isEmpty()) throw Call.fail("Enter the recipe name");
        JSONArray ingredients = new JSONArray();
        for (JSONObject given : Store.list(c.json().getJSONArray("ingredients"))) {
            food(given.optString("foodcode"));
            grams(Store.number(given.optString("value")), given.optString("measurement"));
            ingredients.put(new JSONObject().put("foodcode", given.optString("foodcode"))
                    .put("value", given.optString("value")).put("measurement", given.optString("measurement")));
        }
        if (ingredients.length() == 0) throw Call.fail("Add at least one ingredient");
        JSONArray methods = new JSONArray();
        for (JSONObject given : Store.list(c.json().getJSONArray("methods"))) {
            methods.put(new JSONObject().put("step", given.optString("step")));
        }
        if (recipe == null) {
            recipe = new JSONObject().put("id", store.id()).put("user", user.getInt("id")).put("likes", new JSONArray());
            store.recipes.put(recipe.getInt("id"), recipe);
        }
        for (String key : new String[]{"name", "age", "agetype", "cookingtime", "recipetype", "photo1", "photo2", "photo3", "description"}) {
            recipe.put(key, c.str(key));
        }
        recipe.put("username", c.str("nameofuser")).put("ingredients", ingredients).put("methods", methods);
        c.ok(c.has("recipeid") ? "Recipe updated successfully" : "Recipe added successfully");
    }

    /** The user's own recipes; there is no review step, so each is approved when saved. */
    private void myRecipes(Call c) throws IOException {
        JSONObject user = c.user();
        JSONArray list = new JSONArray();
        for (JSONObject recipe : store.recipes.values()) {
            if (recipe.getInt("user") != user.getInt("id")) continue;
            list.put(new JSONObject().put("id", String.valueOf(recipe.getInt("id"))).put("name", recipe.getString("name"))
                    .put("recipetype", recipe.getString("recipetype")).put("approve", "1"));
        }
        c.ok(list);
    }

    private void recipeDetail(Call c) throws IOException {
        JSONObject user = c.user();
        JSONObject recipe = recipe(c.str("id"));
        JSONObject detail = recipeAmounts(recipe);
        for (String key : new String[]{"name", "age", "cookingtime", "recipetype", "username", "photo1", "photo2", "photo3"}) {
            detail.put(key, recipe.getString(key));
        }
        JSONArray ingredients = new JSONArray();
        for (JSONObject ingredient : Store.list(recipe.getJSONArray("ingredients"))) {
            ingredients.put(new JSONObject(ingredient.toString()).put("foodname", food(ingredient.getString("foodcode")).getString("name")));
        }
        JSONArray likes = recipe.getJSONArray("likes");
        detail.put("id", String.valueOf(recipe.getInt("id"))).put("adminchoice", "0")
                .put("isliked", Store.contains(likes, String.valueOf(user.getInt("id"))) ? "1" : "0")
                .put("islikecounts", String.valueOf(likes.length()))
                .put("ingredients", ingredients).put("methods", recipe.getJSONArray("methods"));
        c.ok(new JSONArray().put(detail));
    }

    private void like(Call c) throws IOException {
        String user = String.valueOf(c.user().getInt("id"));
        JSONObject recipe = recipe(c.str("recipeid"));
        JSONArray likes = recipe.getJSONArray("likes");
        for (int i = likes.length() - 1; i >= 0; i--) {
            if (likes.getString(i).equals(user)) likes.remove(i);
        }
        if (c.str("type").equals("liked")) likes.put(user);
        c.ok(new JSONArray().put(new JSONObject().put("lsikecount", String.valueOf(likes.length()))));
    }
}
