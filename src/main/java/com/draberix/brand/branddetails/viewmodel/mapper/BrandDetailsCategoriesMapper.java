/*
 * Turns a list of server categories into expandable-list view models: one parent entry per
 * category, holding one subcategory entry per child. transform() hands the server list kept by
 * DataModelMapper to getCategories. getCategories appends into the view-model list given to the
 * constructor and returns that same list, so the caller gets back its own instance.
 */
package com.draberix.brand.branddetails.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.home.viewmodel.server.categories.Child;
import com.draberix.home.viewmodel.server.categories.ServerCategory;
import com.draberix.view.expandablelist.CustomExpandableListViewModel;
import com.draberix.view.expandablelist.CustomExpandableSubcategoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailsCategoriesMapper extends DataModelMapper<ArrayList<ServerCategory>, ArrayList<CustomExpandableListViewModel>> {

    public BrandDetailsCategoriesMapper(ArrayList<ServerCategory> categories, ArrayList<CustomExpandableListViewModel> viewModels) {
        super(categories, viewModels);
    }

    @Override
    public ArrayList<CustomExpandableListViewModel> transform() {
        return getCategories(serverDataModel);
    }

    /**
     * Returns the view-model list unchanged when either the stored server model or the argument is
     * null, and an empty category list also leaves it untouched. Entries are appended and the list
     * is never cleared, so a second call adds every category again.
     */
    public ArrayList<CustomExpandableListViewModel> getCategories(List<ServerCategory> categories) {
        if (serverDataModel == null)
            return viewModel;
        if (categories == null)
            return viewModel;
        for (int i = 0; i < categories.size(); i++) {
            CustomExpandableListViewModel listViewModel = new CustomExpandableListViewModel();
            listViewModel.setTitle(categories.get(i).getTitle());
            listViewModel.setIconUrl(categories.get(i).getImagePath());
            List<Child> children = categories.get(i).getChildren();
            ArrayList<CustomExpandableSubcategoryViewModel> subCategories = new ArrayList<>();
            for (int j = 0; j < children.size(); j++) {
                CustomExpandableSubcategoryViewModel SubcategoryViewModel = new CustomExpandableSubcategoryViewModel();
                // String.valueOf turns each value into text: an id of 15 becomes "15", while a
                // null title or image path becomes the four-letter text "null" rather than a null
                // field.
                SubcategoryViewModel.setId(String.valueOf(children.get(j).getId()));
                SubcategoryViewModel.setTitle(String.valueOf(children.get(j).getTitle()));
                SubcategoryViewModel.setIconUrl(String.valueOf(children.get(j).getImagePath()));
                subCategories.add(SubcategoryViewModel);
            }
            listViewModel.setSubCategories(subCategories);
            viewModel.add(listViewModel);
        }
        return viewModel;
    }
}
