/*
 * Turns the server's category tree into four levels of view models. At every level it copies the
 * id as a string, the title and the url, and builds an icon URL from the file server URL plus the
 * image path. transform passes the stored server list to getCategories, which appends level-one
 * models to the supplied list and nests their children level by level. Level-two and level-three
 * models are added to lists their parents already hold, while level-four models are gathered into
 * a new list that is set on the parent.
 */
package com.draberix.common.datamodels.mapper;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level3CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level4CategoryViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.home.viewmodel.server.categories.Child;
import com.draberix.home.viewmodel.server.categories.ServerCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryListMapper extends DataModelMapper<ArrayList<ServerCategory>, ArrayList<Level1CategoryViewModel>> {

    public CategoryListMapper(ArrayList<ServerCategory> serverDataModel, ArrayList<Level1CategoryViewModel> viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public ArrayList<Level1CategoryViewModel> transform() {

        return getCategories(serverDataModel);
    }

    public ArrayList<Level1CategoryViewModel> getCategories(List<ServerCategory> categories) {
        // getCategories reads its argument but runs only when the stored serverDataModel is also
        // non-null. If either is null, it returns the supplied list unchanged.
        if (serverDataModel != null && categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                Level1CategoryViewModel level1CategoryViewModel = new Level1CategoryViewModel();
                level1CategoryViewModel.setId(String.valueOf(categories.get(i).getId()));
                level1CategoryViewModel.setTitle(categories.get(i).getTitle());
                level1CategoryViewModel.setIconUrl(ServerUrlsContainer.getInstance().getFileServerUrl() + categories.get(i).getImagePath());
                level1CategoryViewModel.setUrl(categories.get(i).getUrl());
                List<Child> children = categories.get(i).getChildren();
                // Children of level-one and level-two categories are iterated without a null
                // check, unlike level-three children below, so these lists are expected to be
                // present, even if empty.
                for (int j = 0; j < children.size(); j++) {
                    Level2CategoryViewModel level2CategoryViewModel = new Level2CategoryViewModel();
                    level2CategoryViewModel.setId(String.valueOf(children.get(j).getId()));
                    level2CategoryViewModel.setTitle(children.get(j).getTitle());
                    level2CategoryViewModel.setIconUrl(ServerUrlsContainer.getInstance().getFileServerUrl() + children.get(j).getImagePath());
                    level2CategoryViewModel.setUrl(children.get(j).getUrl());
                    List<Child> childrenL3 = children.get(j).getChildren();
                    for (int k = 0; k < childrenL3.size(); k++) {
                        Level3CategoryViewModel level3CategoryViewModel = new Level3CategoryViewModel();
                        level3CategoryViewModel.setId(String.valueOf(childrenL3.get(k).getId()));
                        level3CategoryViewModel.setTitle(childrenL3.get(k).getTitle());
                        level3CategoryViewModel.setIconUrl(ServerUrlsContainer.getInstance().getFileServerUrl() + childrenL3.get(k).getImagePath());
                        level3CategoryViewModel.setUrl(childrenL3.get(k).getUrl());

                        // A level-four list is created only when the level-three category has
                        // children. Otherwise the level-four list is never set and keeps whatever
                        // the view model starts with.
                        if (childrenL3.get(k).getChildren() != null && childrenL3.get(k).getChildren().size() > 0) {
                            ArrayList<Level4CategoryViewModel> level4CategoryViewModels = new ArrayList<>();
                            for (int l = 0; l < childrenL3.get(k).getChildren().size(); l++) {
                                Level4CategoryViewModel level4CategoryViewModel = new Level4CategoryViewModel();
                                level4CategoryViewModel.setId(String.valueOf(childrenL3.get(k).getChildren().get(l).getId()));
                                level4CategoryViewModel.setTitle(childrenL3.get(k).getChildren().get(l).getTitle());
                                level4CategoryViewModel.setIconUrl(ServerUrlsContainer.getInstance().getFileServerUrl() + childrenL3.get(k).getChildren().get(l).getImagePath());
                                level4CategoryViewModel.setUrl(childrenL3.get(k).getChildren().get(l).getUrl());

                                level4CategoryViewModels.add(level4CategoryViewModel);
                            }
                            level3CategoryViewModel.setLevel4CategoryViewModels(level4CategoryViewModels);
                        }

                        // The level-three and level-two lists are appended to directly, so each
                        // new view model must start with a non-null list.
                        level2CategoryViewModel.getLevel3Categories().add(level3CategoryViewModel);
                    }

                    level1CategoryViewModel.getLevel2CategoryViewModels().add(level2CategoryViewModel);
                }
                // Each level-one model is appended only after its whole subtree is built, so the
                // output keeps the server's order at every level.
                viewModel.add(level1CategoryViewModel);
            }
        }

        return viewModel;
    }
}
