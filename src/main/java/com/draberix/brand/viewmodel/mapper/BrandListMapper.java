/*
 * Turns the server's brand list into groups keyed by the first character of each brand's title,
 * then sorts the groups with a collator. Each brand becomes a BrandViewModel. It is appended to
 * the group whose key matches its own ignoring case, or it starts a new group. The result is the
 * mapper's own list, built up in a field.
 */
package com.draberix.brand.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.brand.viewmodel.BrandListViewModel;
import com.draberix.brand.viewmodel.server.ServerBrandListResponse;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class BrandListMapper extends DataModelMapper<ServerBrandListResponse, ArrayList<BrandListViewModel>> {

    /**
     * This list is never cleared, so calling transform a second time on the same mapper adds every
     * brand again to the groups already there.
     */
    private ArrayList<BrandListViewModel> brandListViewModels = new ArrayList<>();
    private ArrayList<String> alphabet = new ArrayList<String>();

    public BrandListMapper(ServerBrandListResponse serverDataModel, ArrayList<BrandListViewModel> uiViewModel) {
        super(serverDataModel, uiViewModel);
    }

    @Override
    public ArrayList<BrandListViewModel> transform() {

        for (int i = 0; i < serverDataModel.getBrands().size(); i++) {
            String faB = "";
            String enB = "";

            // ShowType 2 keys on the first character of FaTitle and any other ShowType on EnTitle.
            // charAt(0) throws on an empty title.
            if (serverDataModel.getBrands().get(i).getShowType() == 2) {
                faB = String.valueOf(serverDataModel.getBrands().get(i).getFaTitle().charAt(0));
                alphabet.add(faB);

            } else {
                enB = String.valueOf(serverDataModel.getBrands().get(i).getEnTitle().charAt(0));
                alphabet.add(enB);
            }
            // The key that is not used stays an empty string.
            int index = -1;

            // A linear search for an existing group; each group key is one character, so the empty
            // unused key never matches. For example, EnTitle values Apple and then acme give keys
            // A and a, so both brands land in the group keyed A.
            for (int j = 0; j < brandListViewModels.size(); j++) {
                if (brandListViewModels.get(j).getAlphabet().equalsIgnoreCase(faB) || brandListViewModels.get(j).getAlphabet().equalsIgnoreCase(enB)) {
                    index = j;
                    break;
                }
            }

            BrandViewModel brandViewModel = new BrandViewModel();
            brandViewModel.setId(String.valueOf(serverDataModel.getBrands().get(i).getId()));
            brandViewModel.setTitle(serverDataModel.getBrands().get(i).getFaTitle());
            brandViewModel.setEnglishTitle(serverDataModel.getBrands().get(i).getEnTitle());
            brandViewModel.setType(serverDataModel.getBrands().get(i).getShowType());
            // The logo path is appended straight to the file server URL with no separator added,
            // and a null path is appended as the text null.
            brandViewModel.setLogo(ServerUrlsContainer.getInstance().getFileServerUrl() + serverDataModel.getBrands().get(i).getLogoPath());


            if (index == -1) {

                BrandListViewModel brandListViewModel = new BrandListViewModel();
                if (serverDataModel.getBrands().get(i).getShowType() == 2) {
                    brandListViewModel.setAlphabet(faB);
                } else {
                    brandListViewModel.setAlphabet(enB);
                }
                brandListViewModel.getBrands().add(brandViewModel);
                brandListViewModels.add(brandListViewModel);

            } else {
                brandListViewModels.get(index).getBrands().add(brandViewModel);
            }
        }

        Collator collator = Collator.getInstance();
        // PRIMARY strength makes the default-locale collator ignore case and accent differences
        // when ordering, so A and a compare equal.
        collator.setStrength(Collator.PRIMARY);
        Collections.sort(brandListViewModels, new Comparator<BrandListViewModel>() {

            @Override
            public int compare(BrandListViewModel u1, BrandListViewModel u2) {
                // charAt(0) cannot fail here because every group key is one character.
                // Collections.sort is stable, so groups that compare equal keep their insertion
                // order.
                return collator.compare(String.valueOf(u1.getAlphabet().charAt(0)),
                        String.valueOf(u2.getAlphabet().charAt(0))
                );
            }
        });
        return brandListViewModels;
    }

}
