// Stand-in for JEI's runtime: runs the @JEIPlugin classes after the mods load, keeps what they register, lays recipes out.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class JeiStandIn implements IRecipeCategoryRegistration, IModRegistry, IJeiHelpers, IGuiHelper, IStackHelper, IIngredientRegistry {
    private static JeiStandIn current;
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final List<AnvilRecipe> anvilRecipes = new ArrayList<>();
    /** What went wrong while plugins ran (JEI logs these and goes on). */
    public final List<Throwable> errors = new ArrayList<>();

    /** Host: instantiates each plugin class, then registerCategories for all, then register for all. */
    public static JeiStandIn run(List<Class<?>> pluginClasses) {
        JeiStandIn jei = new JeiStandIn();
        current = jei;
        for (Class<?> c : pluginClasses) {
            try {
                jei.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | RuntimeException e) {
                jei.fail(e);
            }
        }
        // Only the two phases the stub plugin interface declares are run here, while JEI also runs
        // subtype, ingredient and runtime-available phases around them.
        for (IModPlugin p : jei.plugins) {
            try { p.registerCategories(jei); } catch (RuntimeException | LinkageError e) { jei.fail(e); }
        }
        for (IModPlugin p : jei.plugins) {
            try { p.register(jei); } catch (RuntimeException | LinkageError e) { jei.fail(e); }
        }
        return jei;
    }

    /** Host: the runtime of the last run, or null. */
    public static JeiStandIn get() {
        return current;
    }

    private void fail(Throwable t) {
        errors.add(t);
        System.err.println("[JEI] " + t);
    }

    public List<Object> getRecipes(String uid) {
        List<Object> l = recipes.get(uid);
        return l == null ? Collections.emptyList() : l;
    }

    public List<Object> getCatalysts(String uid) {
        List<Object> l = catalysts.get(uid);
        return l == null ? Collections.emptyList() : l;
    }

    /** Host: lays out recipe number index of category uid as JEI shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Layout layout(String uid, int index) {
        IRecipeCategory cat = categories.get(uid);
        if (cat == null) throw new IllegalArgumentException("no recipe category " + uid);
        IRecipeWrapper w = (IRecipeWrapper) getRecipes(uid).get(index);
        Ingredients ing = new Ingredients();
        w.getIngredients(ing);
        Layout l = new Layout(cat, w, ing);
        cat.setRecipe(l, w, ing);
        return l;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... cats) {
        for (IRecipeCategory<?> c : cats) {
            if (categories.containsKey(c.getUid())) fail(new IllegalArgumentException("duplicate recipe category " + c.getUid()));
            else categories.put(c.getUid(), c);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    /**
     * The ingredient registry handed to plugins has no methods in this stub, unlike JEI's, which
     * lists and looks up the known ingredients.
     */
    @Override
    public IIngredientRegistry getIngredientRegistry() {
        return this;
    }

    @Override
    public void addRecipes(Collection<?> list, String uid) {
        if (!categories.containsKey(uid)) fail(new IllegalArgumentException("recipes for unknown category " + uid));
        recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(list);
    }

    @Override
    public void addRecipeCatalyst(Object catalyst, String... uids) {
        for (String uid : uids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> gui, int x, int y, int w, int h, String... uids) {
        // The area is only recorded, and nothing here opens its categories on a click as JEI's GUI
        // does.
        clickAreas.add(new ClickArea(gui, x, y, w, h, uids));
    }

    @Override
    public void addAnvilRecipe(ItemStack left, List<ItemStack> rights, List<ItemStack> outputs) {
        // The anvil recipe is kept apart and never appears under any category's recipes, whereas
        // JEI adds it to its anvil category.
        anvilRecipes.add(new AnvilRecipe(left, rights, outputs));
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    /**
     * The stack helper handed out is empty here, whereas JEI's offers helpers such as expanding
     * ore-dictionary inputs into stack lists.
     */
    @Override
    public IStackHelper getStackHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        // The drawable only records the texture region and its size: nothing is loaded or drawn,
        // unlike JEI, which draws that part of the texture.
        return new Drawable(texture, u, v, width, height, null);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient) {
        return new Drawable(null, 0, 0, 16, 16, ingredient);
    }

    public static class Drawable implements IDrawable {
        public final ResourceLocation texture;
        public final int u, v, width, height;
        public final Object ingredient;

        Drawable(ResourceLocation texture, int u, int v, int width, int height, Object ingredient) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
            this.ingredient = ingredient;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

    public static class ClickArea {
        public final Class<?> gui;
        public final int x, y, width, height;
        public final String[] uids;

        ClickArea(Class<?> gui, int x, int y, int width, int height, String[] uids) {
            this.gui = gui;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.uids = uids;
        }

        public boolean contains(int mx, int my) {
            return mx >= x && my >= y && mx < x + width && my < y + height;
        }
    }

    public static class AnvilRecipe {
        public final ItemStack left;
        public final List<ItemStack> rights, outputs;

        AnvilRecipe(ItemStack left, List<ItemStack> rights, List<ItemStack> outputs) {
            this.left = left;
            this.rights = rights;
            this.outputs = outputs;
        }
    }

    /** The ingredients a recipe wrapper reports, kept per ingredient class, one list per slot. */
    public static class Ingredients implements IIngredients {
        private final Map<Class<?>, List<List<?>>> inputs = new LinkedHashMap<>();
        private final Map<Class<?>, List<List<?>>> outputs = new LinkedHashMap<>();

        private static <T> List<List<?>> singles(List<T> l) {
            List<List<?>> r = new ArrayList<>();
            for (T t : l) r.add(Collections.singletonList(t));
            return r;
        }

        @Override
        public <T> void setInputs(Class<? extends T> c, List<T> input) {
            inputs.put(c, singles(input));
        }

        @Override
        public <T> void setInput(Class<? extends T> c, T input) {
            setInputs(c, Collections.singletonList(input));
        }

        @Override
        public <T> void setInputLists(IIngredientType<T> type, List<List<T>> in) {
            inputs.put(type.getIngredientClass(), new ArrayList<>(in));
        }

        @Override
        public <T> void setOutput(Class<? extends T> c, T output) {
            outputs.put(c, singles(Collections.singletonList(output)));
        }

        @Override
        public <T> void setOutput(IIngredientType<T> type, T output) {
            setOutput(type.getIngredientClass(), output);
        }

        @Override
        public <T> void setOutputLists(IIngredientType<T> type, List<List<T>> out) {
            outputs.put(type.getIngredientClass(), new ArrayList<>(out));
        }

        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getInputs(Class<T> c) {
            List<List<?>> l = inputs.get(c);
            return l == null ? Collections.emptyList() : (List<List<T>>) (List<?>) l;
        }

        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getOutputs(Class<T> c) {
            List<List<?>> l = outputs.get(c);
            return l == null ? Collections.emptyList() : (List<List<T>>) (List<?>) l;
        }
    }

    public static class Slot {
        public final boolean input;
        public final int x, y;
        public List<ItemStack> stacks = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }

    /** One laid-out recipe: the category's item-stack group records each slot and the stacks it shows. */
    public static class Layout implements IRecipeLayout, IGuiItemStackGroup {
        public final IRecipeCategory<?> category;
        public final IRecipeWrapper wrapper;
        public final Ingredients ingredients;
        public final Map<Integer, Slot> slots = new TreeMap<>();

        Layout(IRecipeCategory<?> category, IRecipeWrapper wrapper, Ingredients ingredients) {
            this.category = category;
            this.wrapper = wrapper;
            this.ingredients = ingredients;
        }

        @Override
        public IGuiItemStackGroup getItemStacks() {
            return this;
        }

        @Override
        public void init(int index, boolean input, int x, int y) {
            slots.put(index, new Slot(input, x, y));
        }

        /** Input slots, in index order, take the input lists in order; output slots the output lists. Empty stacks show nothing. */
        @Override
        public void set(IIngredients ing) {
            List<List<ItemStack>> in = ((Ingredients) ing).getInputs(ItemStack.class);
            List<List<ItemStack>> out = ((Ingredients) ing).getOutputs(ItemStack.class);
            int i = 0, o = 0;
            for (Slot s : slots.values()) {
                List<List<ItemStack>> src = s.input ? in : out;
                int n = s.input ? i++ : o++;
                s.stacks = new ArrayList<>();
                if (n < src.size() && src.get(n) != null) {
                    for (ItemStack st : src.get(n)) if (st != null && !st.func_190926_b()) s.stacks.add(st);
                }
            }
        }

        /** Host: the stacks slot index shows (empty if the slot is missing or got none). */
        public List<ItemStack> stacks(int index) {
            Slot s = slots.get(index);
            return s == null ? Collections.<ItemStack>emptyList() : s.stacks;
        }

        /** Host: draws the wrapper's extra info over the background, as JEI does. */
        public void drawInfo(Minecraft mc) {
            IDrawable bg = category.getBackground();
            // The mouse position is fixed at 0,0 here, where JEI passes the pointer's position
            // within the recipe, and nothing besides the wrapper's info is drawn.
            wrapper.drawInfo(mc, bg.getWidth(), bg.getHeight(), 0, 0);
        }
    }
}
