(ns reval.core
	(:require clojure.main))

(defn -main [& args]
	(clojure.main/repl :init #(in-ns 'reval.core)))
