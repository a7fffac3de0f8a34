package com.draberix.view.products;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.common.datamodels.viewmodel.ProductsViewModel;
import com.draberix.view.products.server.ElasticResponseDefault;
import com.draberix.view.products.server.Hit;

import java.util.ArrayList;

/**
 * Maps a search response onto a page of products, in the order of hits.hits[]. Hits without a
 * _source are skipped; a response without hits gives an empty page.
 */
public class ElasticResponseMapper extends DataModelMapper<ElasticResponseDefault, ProductsViewModel> {

    public ElasticResponseMapper(ElasticResponseDefault serverDataModel, ProductsViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public ProductsViewModel transform() {
        ArrayList<ProductViewModel> products = new ArrayList<>();
        if (serverDataModel.getHits() != null && serverDataModel.getHits().getHits() != null) {
            for (Hit hit : serverDataModel.getHits().getHits()) {
                if (hit.get_source() != null) {
                    products.add(new ElasticProductMapper(hit.get_source(), new ProductViewModel()).transform());
                }
            }
        }
        viewModel.setProducts(products);
        return viewModel;
    }
}
